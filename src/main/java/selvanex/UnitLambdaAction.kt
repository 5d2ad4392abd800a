/*
 * Provides one shared no-argument callback that does nothing when invoked.
 */
package selvanex

object UnitLambdaAction : () -> Unit {
    override operator fun invoke() {
    }
}
