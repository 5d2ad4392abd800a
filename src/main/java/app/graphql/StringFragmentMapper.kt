/*
 * Builds a GetMeetingsQuery.GetMeeting: reads the typename, then the meeting fragment through
 * FilterFragmentReader, and wraps the fragment in Fragments. If either value is missing, a !!
 * check throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.category.MeetingFragment

object StringFragmentMapper : (ResponseReader) -> GetMeetingsQuery.GetMeeting {

    override fun invoke(reader: ResponseReader): GetMeetingsQuery.GetMeeting {
        val typename = reader.readString(GetMeetingsQuery.GetMeeting.FIELDS[0])!!
        val filterFragment: MeetingFragment =
            reader.readFragment(GetMeetingsQuery.GetMeeting.Fragments.FIELDS[0], FilterFragmentReader)!!

        val fragments = GetMeetingsQuery.GetMeeting.Fragments(meetingFragment = filterFragment)
        return GetMeetingsQuery.GetMeeting(typename, fragments)
    }
}
