/*
 * A single shared zero-argument action that does nothing when it is invoked.
 */
package app.scan

object NoOpAction : () -> Unit  {
    override fun invoke() {
    }
}
