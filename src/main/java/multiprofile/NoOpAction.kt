/*
 * Callback that does nothing, passed where a dialog action needs no response.
 */
package multiprofile

object NoOpAction : () -> Unit { override fun invoke() {} }
