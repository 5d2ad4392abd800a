/*
 * A shared no-argument action whose invoke does nothing.
 */
package app.alvelia.detail

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
