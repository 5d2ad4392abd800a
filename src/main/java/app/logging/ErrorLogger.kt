package app.logging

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

    fun logMessage(message: String?) {
        Timber.e(message)
    }
}
