package app.drawer.ui

import com.quarirel.core.domain.model.appMenu.AppMenu

class ItemClickJob(
    private val viewModel: DrawerViewModel,
    private val menu: AppMenu
) {

    // Sends the clicked item's registered action, if any, then closes the drawer
    suspend operator fun invoke() {
        viewModel.itemActions[menu.title]?.let { action ->
            viewModel.itemActionChannel.send(action)
        }
        // Dismisses even without a registered action, and only after any action was received.
        viewModel.dismissChannel.send(Unit)
    }
}
