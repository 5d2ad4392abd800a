package app.graphql

import app.category.MeetingFragment
import com.apollographql.apollo.api.internal.ResponseReader

object FilterFragmentReader : (ResponseReader) -> MeetingFragment {
  override fun invoke(reader: ResponseReader): MeetingFragment {
    // Hands all field reading to MeetingFragment.read, using the same reader.
    return MeetingFragment.read(reader)
  }
}
