/*
 * Starts ItemDetailActivity with every bundle extra copied over. FLAG_ACTIVITY_NEW_TASK is added,
 * so the start also works from a non-Activity context.
 */
package app.lastactivity.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quarirel.enterprisedealdetail.ui.ItemDetailActivity

object OpenItemDetail : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        val intent = Intent(context, ItemDetailActivity::class.java)
        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
