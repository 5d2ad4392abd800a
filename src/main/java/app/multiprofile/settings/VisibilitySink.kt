/*
 * Switches the settings screen between its user and no-user layouts from each emitted Boolean.
 */
package app.multiprofile.settings

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class VisibilitySink<T>(private val f: SettingsFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // True hides only loginButton and leaves the other views as they are; false shows
        // loginButton and hides logoutButton and both user groups.
        if (value as Boolean) { f.binding.loginButton.visibility = View.GONE }
        else { f.binding.loginButton.visibility = View.VISIBLE; f.binding.logoutButton.visibility = View.GONE; f.binding.userDetailsGroup.visibility = View.GONE; f.binding.userActionsGroup.visibility = View.GONE }
    }
}
