/*
 * Builds one page edge from a response reader by reading its required typename, then parsing the
 * notification fragment with NotificationFragmentMapper and wrapping it in Fragments; if either
 * value is missing, it throws NullPointerException.
 */
package app.notification.data

import com.apollographql.apollo.api.internal.ResponseReader

object EdgeMapper : (ResponseReader) -> NotificationPayloadFragment.Edge {
    override fun invoke(reader: ResponseReader): NotificationPayloadFragment.Edge =
        NotificationPayloadFragment.Edge(
            typename = reader.readString(NotificationPayloadFragment.Edge.fields[0])!!,
            fragments = reader.readFragment(
                NotificationPayloadFragment.Edge.Fragments.fields[0],
                NotificationFragmentMapper
            )!!.let(NotificationPayloadFragment.Edge::Fragments),
        )
}
