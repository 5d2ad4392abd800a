/*
 * Opens item detail through ItemDetailActivity.start, passing the bundle's SHARE_ID as a String;
 * the id is "-1" when the key is absent.
 */
package app.lastactivity.clicks

import android.content.Context
import android.os.Bundle
import com.quarirel.enterprisedealdetail.ui.ItemDetailActivity

object OpenItemDetailById : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        val productId = bundle.getString("SHARE_ID", "-1")
        ItemDetailActivity.start(context, productId)
    }
}
