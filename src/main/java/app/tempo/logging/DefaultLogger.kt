package app.tempo.logging

import android.util.Log
import app.tempo.TempoLogger

object DefaultLogger : TempoLogger {
    override fun d(message: String) {
        Log.d("Tempo", message)
    }

    override fun e(message: String, error: Throwable?) {
        Log.e("Tempo", message, error)
    }
}
