/*
 * Callback that writes the received text onto the e-shop header's log-in view.
 */
package app.drawer.ui

class LoginTextSetter(private val fragment: DrawerHeaderEshopFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.binding.headerLogIn.text = p1
    }
}
