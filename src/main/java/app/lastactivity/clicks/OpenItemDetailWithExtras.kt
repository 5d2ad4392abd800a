/*
 * Forwards the whole bundle as intent extras to ItemDetailActivity in a new task. Keys pass
 * through unchanged, so the screen reads the caller's own key names.
 */
package app.lastactivity.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quarirel.enterprisedealdetail.ui.ItemDetailActivity

object OpenItemDetailWithExtras : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        val intent = Intent(context, ItemDetailActivity::class.java)
        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
