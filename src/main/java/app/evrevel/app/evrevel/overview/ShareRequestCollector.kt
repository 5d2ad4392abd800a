package app.evrevel.overview

import com.quarirel.evrevel.ui.overview.EvreVelOverviewActivity
//P10 import com.quarirel.evrevel.ui.sharing.ShareEvreVelActivity
import kotlinx.coroutines.flow.FlowCollector

internal class ShareRequestCollector(val activity: EvreVelOverviewActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Each emitted string opens the share screen, and repeated emissions open it again.
//P10         ShareEvreVelActivity.start(activity, value)
    }
}
