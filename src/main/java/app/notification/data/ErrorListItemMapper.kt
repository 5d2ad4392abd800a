/*
 * Lets a list of errors be parsed item by item, with each element read as an object by
 * ErrorMapper.
 */
package app.notification.data

import com.apollographql.apollo.api.internal.ResponseReader

object ErrorListItemMapper : (ResponseReader.ListItemReader) -> NotificationPayloadFragment.Error {
    override fun invoke(reader: ResponseReader.ListItemReader): NotificationPayloadFragment.Error {
        return reader.readObject(ErrorMapper)
    }
}
