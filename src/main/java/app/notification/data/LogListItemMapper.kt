/*
 * Reads each element of a logs list as an object and parses it with LogMapper.
 */
package app.notification.data

import com.apollographql.apollo.api.internal.ResponseReader

object LogListItemMapper : (ResponseReader.ListItemReader) -> NotificationFragment.Log {
    override fun invoke(reader: ResponseReader.ListItemReader): NotificationFragment.Log {
        return reader.readObject(LogMapper)
    }
}
