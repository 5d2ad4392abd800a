/*
 * Parses one payload error and turns its enum text into an AuthError code by matching it against
 * the names of codes 1 to 3.
 */
package app.notification.data

import app.enums.AuthError
import com.apollographql.apollo.api.internal.ResponseReader

object ErrorMapper : (ResponseReader) -> NotificationPayloadFragment.Error {
    override fun invoke(reader: ResponseReader): NotificationPayloadFragment.Error {
        val d = NotificationPayloadFragment.Error.fields
        val s0 = reader.readString(d[0])!!
        val enumText = reader.readString(d[1])!!
        // Text that matches none of the names gives 0, which is then replaced by 3. So a name that
        // matches no code and a name that matches code 3 both give codeName 3.
        val found = (1..3).asSequence().filter {
            AuthError.getErrorName(it) == enumText
        }.firstOrNull() ?: 0
        val s2 = reader.readString(NotificationPayloadFragment.Error.fields[2])
        return NotificationPayloadFragment.Error(
            typename = s0,
            codeName = found.takeIf { it != 0 } ?: 3,
            message = s2,
        )
    }
}
