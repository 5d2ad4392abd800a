/*
 * A no-argument callback that does nothing when invoked.
 */
package app.cardlogin

object UnitResultAction : () -> Unit {
    override fun invoke() {
    }
}
