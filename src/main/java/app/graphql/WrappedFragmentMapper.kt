/*
 * Builds a GetMeetingQuery.Meeting from its typename and a fragment read by NestedObjectMapper,
 * wrapped in Meeting.Fragments. If either value is null, the !! throws NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.category.MeetingFragment

// Reads a meeting together with its fragment.
object WrappedFragmentMapper : Function1<ResponseReader, Any> {
  override fun invoke(reader: ResponseReader): Any {
    val typename = reader.readString(GetMeetingQuery.Meeting.FIELDS[0])!!
    val meetingFragment = reader.readFragment(GetMeetingQuery.Meeting.Fragments.FIELDS[0], NestedObjectMapper)!!
    return GetMeetingQuery.Meeting(typename, GetMeetingQuery.Meeting.Fragments(meetingFragment))
  }
}
