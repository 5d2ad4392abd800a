/*
 * Level-tagged helpers that all route into one private log call, which forwards the level,
 * message, cause and arguments to an optional Apollo sink.
 */
package json.stream

import android.util.Log
import com.apollographql.apollo.Logger as LogSink

class Logger2 {
    private val sink: LogSink? = null
    fun debug(message: String, vararg args: Any?) {
        log(Log.DEBUG, message, null, *args)
    }

    fun warnWithCause(cause: Throwable?, message: String?, vararg args: Any?) {
        log(Log.WARN, message, cause, *args)
    }

    fun error(message: String?, vararg args: Any?) {
        log(Log.ERROR, message, null, *args)
    }

    fun errorWithCause(cause: Throwable?, message: String, vararg args: Any?) {
        log(Log.ERROR, message, cause, *args)
    }

    private fun log(level: Int, message: String?, cause: Throwable?, vararg args: Any?) {
        // A null message becomes an empty string, and args is cast without a check to the non-null
        // array type that the sink takes.
        @Suppress("UNCHECKED_CAST")
        sink?.log(level, message.orEmpty(), cause, *(args as Array<Any>))
    }
}
