/*
 * Reads each list item as a TimeSpan object, delegating its fields to LastSeenConfig.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ResultReader : (ResponseReader.ListItemReader) -> UpcomingUserAppointmentAdapter.TimeSpan {

    override fun invoke(reader: ResponseReader.ListItemReader): UpcomingUserAppointmentAdapter.TimeSpan =
            reader.readObject(LastSeenConfig)

}
