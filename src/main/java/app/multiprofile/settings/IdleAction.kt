/*
 * A shared no-op callback, which DialogSink passes as the dialog's second action.
 */
package app.multiprofile.settings

object IdleAction : () -> Unit { override fun invoke() {} }
