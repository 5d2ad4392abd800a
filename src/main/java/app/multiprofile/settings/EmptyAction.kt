/*
 * A shared callback that does nothing when invoked.
 */
package app.multiprofile.settings

object EmptyAction : () -> Unit { override fun invoke() {} }
