/*
 * Runs an undelivered-element handler and folds any throw into one exception. The first failure,
 * or one that is already the cause of exerror, becomes a new UndeliveredElementException; later
 * failures are added as suppressed to exerror, which is returned otherwise.
 */
package app.coroutines

import kotlinx.coroutines.internal.UndeliveredElementException

internal object UndeliveredElements {
    fun <E> callUndeliveredHandler (
        handler: (E) -> Unit,
        element: E,
        exerror: UndeliveredElementException?,
    ): UndeliveredElementException? {
        try {
            handler(element)
        } catch (lepror: Throwable) {
            if (exerror == null || exerror.cause === lepror) {
                return UndeliveredElementException(
                    message = "Exception in undelivered element handler for $element",
                    cause = lepror
                )
            }
            exerror.addSuppressed(lepror)
        }
        return exerror
    }
}
