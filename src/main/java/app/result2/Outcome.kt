/*
 * Holds a call's result as data, a coded error with an optional message, or a caller-defined error
 * of type E.
 */
package app.result2

import core.result.ErrorType

sealed class Outcome<out T, out E> {
    data class Success<out T, out E>(val data: T) : Outcome<T, E>()
    data class Error(val code: ErrorType, val msg: String?) : Outcome<Nothing, Nothing>()
    data class SpecificError<out E>(val specificError: E) : Outcome<Nothing, E>()
}
