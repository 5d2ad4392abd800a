package app.homescreen

import android.os.Bundle
import kotlinx.coroutines.flow.collect

@Suppress("SpellCheckingInspection")
class LaunchFlowCollector(
    private val activity: BaseDrawerActivity<*>) {

    suspend fun collect() {
        activity.getSelectedBusinessViewModel().selectionState.collect {
            // Each selected destination's handler is started with an empty Bundle.
            activity.navigationManager.getHandler(it)(activity, Bundle())
        }
    }

}
