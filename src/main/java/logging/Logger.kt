package logging

import timber.log.Timber

object Logger {
    fun debug(message: String) {
        Timber.d(message)
    }

    fun warning(message: String) {
        Timber.w(message)
    }

    fun error(error: Throwable) {
        Timber.e(error)
    }
}
