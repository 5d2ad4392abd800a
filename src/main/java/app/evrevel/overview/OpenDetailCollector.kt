/*
 * Starts SharedCartDetailActivity for every string received, passing it as the SHARE_ID extra.
 */
package app.evrevel.overview

import android.content.Intent
import com.quarirel.evrevel.ui.detail.SharedCartDetailActivity
import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity
import kotlinx.coroutines.flow.FlowCollector

internal class OpenDetailCollector(val activity: SharedCartOverviewActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Intent(activity, SharedCartDetailActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Each emission builds and starts a fresh intent; repeated values are not filtered, so
            // each one opens another detail screen.
            putExtra("SHARE_ID", value)
        }.let(activity::startActivity)
    }
}
