/*
 * Wraps a no-argument lambda so that invoking a ThunkAction runs that lambda.
 */
package app.common

class ThunkAction(private val action: () -> Unit) : () -> Unit by action
