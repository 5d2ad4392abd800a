package app.homescreen

import app.selection.SelectedBusinessViewModel
import kotlinx.coroutines.flow.collect

@Suppress("SpellCheckingInspection")
class ObserveEventsCollector(
    private val activity: DrawerHomeScreenActivity<SelectedBusinessViewModel>) {

    suspend fun collect() {
        // Each emitted action runs against the activity, in emission order.
        activity.viewModel.itemActionFlow.collect {
            it.invoke(activity)
        }
    }

}
