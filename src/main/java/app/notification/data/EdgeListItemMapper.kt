/*
 * Adapts EdgeMapper to list elements, so each list item is read as an object and parsed by
 * EdgeMapper.
 */
package app.notification.data

import com.apollographql.apollo.api.internal.ResponseReader

object EdgeListItemMapper : (ResponseReader.ListItemReader) -> NotificationPayloadFragment.Edge {
    override fun invoke(reader: ResponseReader.ListItemReader): NotificationPayloadFragment.Edge {
        return reader.readObject(EdgeMapper)
    }
}
