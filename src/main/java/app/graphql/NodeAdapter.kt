package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The fragment is read under Fragments.FIELDS[0], and a missing fragment throws
 * NullPointerException.
 */
internal object GetMeetingReader : (ResponseReader) -> GetMeetingQuery.Meeting {
    override fun invoke(reader: ResponseReader) = GetMeetingQuery.Meeting(
        reader.readString(GetMeetingQuery.Meeting.FIELDS[0])!!,
        GetMeetingQuery.Meeting.Fragments(
            reader.readFragment(GetMeetingQuery.Meeting.Fragments.FIELDS[0], FilterFragmentReader)!!
        )
    )
}
