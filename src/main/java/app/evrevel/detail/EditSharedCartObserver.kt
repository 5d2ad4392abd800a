/*
 * Collects the stop-share flow and opens the cart-editing screen for each emitted value, passed
 * under SHARE_DATA. Because collect suspends, run stays suspended until its coroutine is cancelled
 * or the flow completes.
 */
package app.evrevel.detail

import android.content.Intent
import com.quarirel.evrevel.ui.addsharedcart.EditSharedCartActivity
import com.quarirel.evrevel.ui.detail.SharedCartDetailActivity

class EditSharedCartObserver(private val activity: SharedCartDetailActivity) {
	suspend fun run() {
		activity.viewModel.stopShareFlow.collect {
			val intent = Intent(
				activity,
				EditSharedCartActivity::class.java
			)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			intent.putExtra("SHARE_DATA", it)
			activity.startActivity(intent)
		}
	}
}
