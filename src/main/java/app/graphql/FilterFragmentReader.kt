package app.graphql

import app.category.FilterFragment
//P06 import app.category.MeetingFragment
import com.apollographql.apollo.api.internal.ResponseReader

//P06 object FilterFragmentReader : (ResponseReader) -> MeetingFragment {
//P06   override fun invoke(reader: ResponseReader): MeetingFragment {
//P06     // Hands all field reading to MeetingFragment.read, using the same reader.
//P06     return MeetingFragment.read(reader)
//P06   }
//P06 }

// Builds a FilterFragment from the current response object.
val filterFragmentReader: (ResponseReader) -> FilterFragment = { reader ->
  FilterFragment.parse(reader)
    }
