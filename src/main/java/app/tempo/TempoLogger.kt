package app.tempo

interface TempoLogger {
    fun d(message: String)
    fun e(message: String, error: Throwable?)
}
