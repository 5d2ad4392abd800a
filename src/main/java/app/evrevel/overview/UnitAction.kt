/*
 * A shared no-argument callback that does nothing and returns Unit.
 */
package app.evrevel.overview

object UnitAction : () -> Unit {
    override fun invoke() = Unit
}
