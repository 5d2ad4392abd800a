/*
 * Reads a PageInfo whose typename must be present, while itemCount stays null when absent, for
 * example when the itemCount condition excludes it.
 */
package app.notification.data

import com.apollographql.apollo.api.internal.ResponseReader

object PageInfoMapper : (ResponseReader) -> NotificationPayloadFragment.PageInfo {
    override fun invoke(reader: ResponseReader): NotificationPayloadFragment.PageInfo =
        with(NotificationPayloadFragment.PageInfo.fields) {
            NotificationPayloadFragment.PageInfo(
                typename = reader.readString(this[0])!!,
                itemCount = reader.readInt(this[1]),
            )
        }
}
