package app.notification3

import app.notification3.GetNotificationsByUserQuery.GetNotificationsByUser
import json.stream.l_2

// Reads the getNotificationsByUser object: its type name and the payload fragment.
internal object NotificationsByUserReader : Function1<l_2, GetNotificationsByUser> {
    /**
     * Both reads use !!, so a missing type name or payload throws a NullPointerException.
     */
    override fun invoke(reader: l_2): GetNotificationsByUser = GetNotificationsByUser(
        __typename = reader.c(GetNotificationsByUser.FIELDS[0])!!,
        fragments = GetNotificationsByUser.Fragments(
            reader.a(GetNotificationsByUser.Fragments.FIELDS[0], NotificationPayloadReader)!!))

}
