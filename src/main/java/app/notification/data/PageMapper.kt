/*
 * Parses a Page by delegating pageInfo to PageInfoMapper and each edge to EdgeListItemMapper,
 * keeping the edges in order. A null typename, pageInfo, edge list or edge throws.
 */
package app.notification.data

import com.apollographql.apollo.api.internal.ResponseReader

object PageMapper : (ResponseReader) -> NotificationPayloadFragment.Page {
    override fun invoke(reader: ResponseReader): NotificationPayloadFragment.Page {
        return with(NotificationPayloadFragment.Page.fields) {
            NotificationPayloadFragment.Page(
                typename = reader.readString(this[0])!!,
                pageInfo = reader.readObject(this[1], PageInfoMapper)!!,
                edges = reader.readList(this[2], EdgeListItemMapper)!!.map { it!! },
            )
        }
    }
}
