/*
 * Opens one order's detail screen in a new task and forwards only the SHARE_ID string from the
 * extras.
 */
package app.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quarirel.makroorderhistory.ui.detail.OrderHistoryDetailActivity

object OpenOrderHistoryDetail : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, extras: Bundle) {
        val shopId = extras.getString("SHARE_ID")

        val intent = Intent(context, OrderHistoryDetailActivity::class.java)
        // When SHARE_ID is absent or is not a String, null is put under the same key.
        intent.putExtra("SHARE_ID", shopId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(intent)
    }
}
