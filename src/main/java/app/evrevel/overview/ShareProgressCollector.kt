/*
 * Shows the share progress view while the received flag is true and hides it otherwise.
 */
package app.evrevel.overview

import android.view.View
import com.quarirel.evrevel.ui.overview.SharedCartOverviewActivity
import kotlinx.coroutines.flow.FlowCollector

internal class ShareProgressCollector(val activity: SharedCartOverviewActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // GONE, unlike INVISIBLE, also releases the view's layout space, so surrounding views
        // shift when progress ends.
        activity.binding.shareProgress.visibility = if (value) View.VISIBLE else View.GONE
    }
}
