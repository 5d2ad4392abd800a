package logging

import timber.log.Timber

object ErrorLogger {
    fun log(message: String) {
        Timber.e(message)
    }

    fun logException(error: Throwable) {
        Timber.e(error)
    }
}
