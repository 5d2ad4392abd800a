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

/** A call's answer as a success, or DATA_NOT_FOUND when it gave nothing (the form the use cases call as Result.wrapNonNull). */
fun <T : Any> Result.Companion.wrapNonNull(body: T?): Result<T> =
    body?.let { Result.Success(it) } ?: Result.Failure(ErrorType.ErrorCode.DATA_NOT_FOUND, null)
