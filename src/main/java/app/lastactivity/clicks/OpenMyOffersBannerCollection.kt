/*
 * Opens the offers banner collection in a new task, forwarding SHARE_NAME unchanged and SHARE_ID
 * as an Int.
 */
package app.lastactivity.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quarirel.myoffers.ui.myOffersBravaRix.MyOffersBannerCollectionActivity

object OpenMyOffersBannerCollection : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        val name = bundle.getString("SHARE_NAME")
        val id = bundle.getString("SHARE_ID", "-1")

        val intent = Intent(context, MyOffersBannerCollectionActivity::class.java)
        if (id != null) {
            // The string id becomes an Int: "42" gives 42, while "abc" or the default "-1" give
            // -1.
            intent.putExtra("SHARE_ID", id.toIntOrNull() ?: -1)
        }
        intent.putExtra("SHARE_NAME", name)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
