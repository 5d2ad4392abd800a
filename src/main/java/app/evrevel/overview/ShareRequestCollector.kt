package app.evrevel.overview

import com.quarirel.evrevel.ui.overview.EvreVelOverviewActivity
import com.quarirel.evrevel.ui.sharing.ShareEvreVelActivity
import kotlinx.coroutines.flow.FlowCollector

internal class ShareRequestCollector(val activity: EvreVelOverviewActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Each emitted string opens the share screen, and repeated emissions open it again.
        ShareEvreVelActivity.start(activity, value)
    }
}
