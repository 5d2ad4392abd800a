/*
 * Declares a single suspending refresh step for subclasses to implement.
 */
package app.subscription

abstract class UserRefresher {
    abstract suspend fun refresh()
}
