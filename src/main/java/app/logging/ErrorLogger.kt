package app.logging

import timber.log.Timber

object ErrorLogger {
    fun d(message: String) {
        Timber.d(message)
    }
}
