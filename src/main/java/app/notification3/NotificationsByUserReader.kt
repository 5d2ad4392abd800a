/*
 * Builds GetNotificationsByUser for the query's response mapper by reading the root type name and
 * passing the rest of the object to NotificationPayloadReader.
 */
package app.notification3

import app.notification3.GetNotificationsByUserQuery.GetNotificationsByUser
import com.apollographql.apollo.api.internal.ResponseReader
// Reads the getNotificationsByUser object: its type name and the payload fragment.
internal object NotificationsByUserReader : Function1<ResponseReader, GetNotificationsByUser> {
    /**
     * Both values are forced with !!, so a missing __typename or fragment throws
     * NullPointerException.
     */
    override fun invoke(reader: ResponseReader): GetNotificationsByUser = GetNotificationsByUser(
        __typename = reader.readString(GetNotificationsByUser.FIELDS[0])!!,
        fragments = GetNotificationsByUser.Fragments(
            reader.readFragment(GetNotificationsByUser.Fragments.FIELDS[0], NotificationPayloadReader)!!))

}
