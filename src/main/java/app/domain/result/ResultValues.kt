package app.domain.result

import app.result2.Result

/**
 * The value of a successful result, or null for a failure (the drawer's picture, the tutorials'
 * company).
 */
fun <T> Result<T>.getSuccessValue(): T? = (this as? Result.Success)?.value
