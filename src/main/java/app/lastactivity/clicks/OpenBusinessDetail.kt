/*
 * Opens a business's detail screen in a new task, passing SHARE_ID on as a string; a missing or
 * null id becomes "-1".
 */
package app.lastactivity.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quarirel.business.ui.detail.BusinessDetailActivity

object OpenBusinessDetail : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        val id = bundle.getString("SHARE_ID", "-1")
        val intent = Intent(context, BusinessDetailActivity::class.java)
        intent.putExtra("SHARE_ID", id)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
