package app.graphql

import app.category.FilterFragment
import app.category.MeetingFragment
import com.apollographql.apollo.api.internal.ResponseReader

object FilterFragmentReader : (ResponseReader) -> MeetingFragment {
  override fun invoke(reader: ResponseReader): MeetingFragment {
    // Hands all field reading to MeetingFragment, using the same reader.
    return MeetingFragment(reader)
  }
}

// Builds a FilterFragment from the current response object.
val filterFragmentReader: (ResponseReader) -> FilterFragment = { reader ->
  FilterFragment.parse(reader)
    }
