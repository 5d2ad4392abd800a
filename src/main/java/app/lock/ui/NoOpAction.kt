/*
 * Stateless callback that does nothing, passed where an action parameter needs filling.
 */
package app.lock.ui

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
