package app.result2

import core.result.ErrorType

/**
 * A generic class that contains data and status about loading this data.
 *
 * unlike PagingData Result is equatable
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    /**
     * Being Result<Nothing>, a Failure fits any Result<T> through covariance.
     */
    data class Failure(val code: ErrorType, val message: String?) : Result<Nothing>()

    /**
     * This is kept empty so that helpers such as wrapNonNull can be called as Result.wrapNonNull.
     */
    companion object
}

/** A call's answer as a success (the form the use cases call as Result.wrapBody). */
fun <T> Result.Companion.wrapBody(body: T): Result<T> = Result.Success(body)

/** A value that the server may leave out: a success when it is there, else DATA_NOT_FOUND. */
fun <T : Any> Result.Companion.wrapNonNull(body: T?): Result<T> =
    if (body != null) Result.Success(body) else Result.Failure(ErrorType.DATA_NOT_FOUND, null)
