package app.homescreen

import kotlinx.coroutines.flow.collect

@Suppress("SpellCheckingInspection")
class HideProgressCollector(
    private val activity: BaseDrawerActivity<*>) {

    /**
     * Closes the drawer on every dismissFlow emission; the emitted value is ignored.
     */
    suspend fun collect() {
        activity.drawerViewModel.dismissFlow.collect {
            activity.binding.contentDrawer.close()
        }
    }

}
