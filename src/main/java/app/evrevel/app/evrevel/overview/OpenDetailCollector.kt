package app.evrevel.overview

import android.content.Intent
//P10 import com.quarirel.evrevel.ui.detail.EvreVelDetailActivity
import com.quarirel.evrevel.ui.overview.EvreVelOverviewActivity
import kotlinx.coroutines.flow.FlowCollector

internal class OpenDetailCollector(val activity: EvreVelOverviewActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
//P10         Intent(activity, EvreVelDetailActivity::class.java).apply {
//P10             addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
//P10             // The emitted string travels as the SHARE_ID extra, so the detail screen must read
//P10             // that key.
//P10             putExtra("SHARE_ID", value)
//P10         }.let(activity::startActivity)
    }
}
