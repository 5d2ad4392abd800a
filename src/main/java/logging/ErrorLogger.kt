package logging

import timber.log.Timber

object ErrorLogger {
    fun d(message: String) {
        Timber.d(message)
    }

    fun e(message: String) {
        Timber.e(message)
    }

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
