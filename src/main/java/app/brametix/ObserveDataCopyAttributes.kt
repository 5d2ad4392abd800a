/*
 * Turns each cart id emitted on the view model's copy-attributes flow into a launch of the
 * copy-attributes screen, passing the id under the SHARE_ID extra.
 */
package app.brametix

import android.content.Intent
import com.quarirel.evrevel.ui.sharing.ShareSharedCartActivity
import com.quarirel.evrevel.ui.sharing.copyattributes.CopyAttributesActivity
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataCopyAttributes(private val activity: ShareSharedCartActivity) {
    /**
     * Suspends until the flow completes, so it needs its own coroutine.
     */
    suspend fun observe() {
        activity.viewModel.copyAttributesEvents.collect(CopyAttributesCollector(activity))
    }

    private class CopyAttributesCollector(private val activity: ShareSharedCartActivity) : FlowCollector<String> {
        override suspend fun emit(cartId: String) {
            val intent = Intent(activity, CopyAttributesActivity::class.java)
            intent.putExtra("SHARE_ID", cartId)
            activity.startActivity(intent)
        }
    }
}
