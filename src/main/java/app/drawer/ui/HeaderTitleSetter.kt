/*
 * Callback that writes the received text into the drawer's title view.
 */
package app.drawer.ui

class HeaderTitleSetter(private val fragment: DrawerFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.binding.drawerTitle.text = p1
    }
}
