/*
 * Runs an ItemClickJob for a tapped AppMenu entry, launched in the drawer view model's scope so
 * the job is not tied to the fragment's view.
 */
package app.drawer.ui

import androidx.lifecycle.viewModelScope
import com.quarirel.core.domain.model.appMenu.AppMenu
import kotlinx.coroutines.launch

class AppMenuClickHandler(private val fragment: DrawerFragment) : (AppMenu) -> Unit {
    override fun invoke(p1: AppMenu) {
        with(fragment.viewModel) {
            viewModelScope.launch {
                ItemClickJob(this@with, p1)()
            }
        }
    }
}
