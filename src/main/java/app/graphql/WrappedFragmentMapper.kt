package app.graphql

import app.category.MeetingFragment

// Reads a meeting together with its fragment.
object WrappedFragmentMapper : Function1<s3.l_2, Any> {
  override fun invoke(reader: s3.l_2): Any {
    // Typename and fragment are both required; `!!` throws NullPointerException if either is
    // absent.
    val typename = reader.c(GetMeetingQuery.Meeting.FIELDS[0])!!
    val meetingFragment = reader.a(GetMeetingQuery.Meeting.Fragments.FIELDS[0], NestedObjectMapper)!! as MeetingFragment
    return GetMeetingQuery.Meeting(typename, GetMeetingQuery.Meeting.Fragments(meetingFragment))
  }
}
