package app.homescreen

import app.selection.SelectedBusinessViewModel
import kotlinx.coroutines.flow.collect

@Suppress("SpellCheckingInspection")
class HideProgressCollector(
    private val activity: DrawerHomeScreenActivity<SelectedBusinessViewModel>) {

    /**
     * Hides progress on every dismissFlow emission; the emitted value is ignored.
     */
    suspend fun collect() {
        activity.viewModel.dismissFlow.collect {
            activity.binding.progress.show(false)
        }
    }

}
