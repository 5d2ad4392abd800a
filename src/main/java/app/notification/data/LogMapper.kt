/*
 * Parses one notification log, with a required typename, id and idMobileUser, and converts its
 * state text to a LogState code.
 */
package app.notification.data

import app.states.LogState
import com.apollographql.apollo.api.internal.ResponseReader

object LogMapper : (ResponseReader) -> NotificationFragment.Log {
    override fun invoke(reader: ResponseReader): NotificationFragment.Log {
        val d = NotificationFragment.Log.fields
        val s0 = reader.readString(d[0])!!
        val i0: Int = reader.readInt(d[1])!!
        val i1: Int = reader.readInt(d[2])!!
        val enumText = reader.readString(d[3])!!
        // Only codes 1 to 3 are compared by name. No match gives 0, which is replaced by 3, so
        // unknown state names read as state 3.
        val found = (1..3).asSequence().filter {
            LogState.getStateName(it) == enumText
        }.firstOrNull() ?: 0
        return NotificationFragment.Log(
            typename = s0,
            id = i0,
            idMobileUser = i1,
            state = found.takeIf { it != 0 } ?: 3,
        )
    }
}
