/*
 * Callback that writes the received text into the e-shop header's show-profile label.
 */
package app.drawer.ui

class ProfileTextSetter(private val fragment: DrawerHeaderEshopFragment) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.binding.headerShowProfile.text = p1
    }
}
