package app.homescreen

import android.os.Bundle
import app.selection.SelectedBusinessViewModel
import kotlinx.coroutines.flow.collect

@Suppress("SpellCheckingInspection")
class LaunchFlowCollector(
    private val activity: DrawerHomeScreenActivity<SelectedBusinessViewModel>) {

    suspend fun collect() {
        activity.navigationViewModel.selectionState.collect {
            // Each selection is resolved to a destination and started with an empty Bundle.
            activity.navigationManager.resolve(it).start(activity, Bundle())
        }
    }

}
