/*
 * Status of an operation: idle, loading, or failed with an ErrorType payload.
 */
package app.result3

import core.result.ErrorType

sealed class Status {
    object Idle : Status()

    class Failure(val payload: ErrorType) : Status()

    object Loading : Status()
}
