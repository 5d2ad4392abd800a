package app.result

/**
 * Loading and Empty are plain classes, so two instances never compare equal.
 */
sealed class Result<out T> {
    data class Data<T>(val data: T) : Result<T>()
    class Loading<T> : Result<T>()
    class Empty<T> : Result<T>()
    companion object
}

/** The value of a success, else null (written from its caller, VoucherService: the member was missing). */
fun <T> app.result2.Result<T>.dataOrNull(): T? = (this as? app.result2.Result.Success)?.value
