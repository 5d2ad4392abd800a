/*
 * String callback that sets its argument as the listener's title, doing nothing without a
 * listener.
 */
package app.cardlogin

class LoginResultForwarder(private val owner: VerifyFragment) : (String) -> Unit {
    override fun invoke(s: String) {
        owner.listener?.setTitle(s)
    }
}
