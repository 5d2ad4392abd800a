/*
 * Collects the share-result flow and opens the permission-editing screen for each pair, with the
 * cart under SHARE_DATA and the flag under SHARE_BOOL. Because collect suspends, run does not
 * return while the flow stays active.
 */
package app.evrevel.detail

import android.content.Intent
import com.quarirel.evrevel.ui.detail.SharedCartDetailActivity
import com.quarirel.evrevel.ui.permissions.EditPermissionsActivity

class EditPermissionsObserver(private val activity: SharedCartDetailActivity) {
	suspend fun run() {
		activity.viewModel.shareResultFlow.collect {
			val intent = Intent(activity, EditPermissionsActivity::class.java)
			intent.putExtra("SHARE_DATA", it.first)
			intent.putExtra("SHARE_BOOL", it.second)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			activity.startActivity(intent)
		}
	}
}
