/*
 * Forwards each received string to ShareSharedCartActivity.start with this activity as the
 * launching context, one start per emission.
 */
package app.evrevel.overview

import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity
import com.quarirel.evrevel.ui.sharing.ShareSharedCartActivity
import kotlinx.coroutines.flow.FlowCollector

internal class ShareRequestCollector(val activity: SharedCartOverviewActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        ShareSharedCartActivity.start(activity, value)
    }
}
