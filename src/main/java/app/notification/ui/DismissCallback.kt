/*
 * Forwards a no-argument call to onPrevious on the host's listener, if there is one.
 */
package app.notification.ui

class DismissCallback(
    private val host: ShoppingTutorialFragment,
) : () -> Unit {
    override fun invoke() {
        host.listener?.onPrevious()
    }
}
