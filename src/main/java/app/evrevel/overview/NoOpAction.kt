/*
 * Gives a shared, stateless callback for dialogs that need an action with no effect.
 */
package app.evrevel.overview

/** Does nothing. */
object NoOpAction : () -> Unit {

    override fun invoke() {
    }
}
