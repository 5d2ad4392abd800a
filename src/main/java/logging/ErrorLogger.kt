package logging

import timber.log.Timber

object ErrorLogger {
    fun log(message: String) {
        Timber.e(message)
    }

    fun logException(error: Throwable) {
        Timber.e(error)
    }

    fun logError(message: String) {
        Timber.e(message)
    }

    fun logMessage(message: String?) {
        Timber.e(message)
    }
}
