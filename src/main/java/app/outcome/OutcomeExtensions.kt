package app.outcome

import app.result2.Outcome

/** The value of a successful outcome, or null for either failure (written from its callers: the function was missing). */
fun <T> Outcome<T, *>.getValueOrNull(): T? = (this as? Outcome.Success)?.data

/** Whether the outcome is a success (written from its callers: the function was missing). */
fun Outcome<*, *>.hasValue(): Boolean = this is Outcome.Success
