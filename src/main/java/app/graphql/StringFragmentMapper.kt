package app.graphql

import app.category.MeetingFragment

object StringFragmentMapper : (s3.l_2) -> GetMeetingsQuery.GetMeeting {

    override fun invoke(reader: s3.l_2): GetMeetingsQuery.GetMeeting {
        val typename = reader.c(GetMeetingsQuery.GetMeeting.FIELDS[0])!!
        // The fragment is read with the field list of Fragments, not of GetMeeting. If the
        // fragment is absent, !! throws.
        val filterFragment: MeetingFragment =
            reader.a(GetMeetingsQuery.GetMeeting.Fragments.FIELDS[0], FilterFragmentReader)!!

        val fragments = GetMeetingsQuery.GetMeeting.Fragments(meetingFragment = filterFragment)
        return GetMeetingsQuery.GetMeeting(typename, fragments)
    }
}
