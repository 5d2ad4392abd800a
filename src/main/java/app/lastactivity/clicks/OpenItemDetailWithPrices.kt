/*
 * Opens item detail with the product id and two prices taken from the bundle.
 */
package app.lastactivity.clicks

import android.content.Context
import android.os.Bundle
import com.quarirel.enterprisedealdetail.ui.ItemDetailActivity

object OpenItemDetailWithPrices : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        val productId = bundle.getString("SHARE_ID", "-1")
        // Both prices are read as Doubles from SHARE_DATA and SHARE_DATA2, and an absent key gives
        // 0.0.
        val price = bundle.getDouble("SHARE_DATA", 0.0)
        val availablePrice = bundle.getDouble("SHARE_DATA2", 0.0)
        ItemDetailActivity.start(context, productId, price, availablePrice)
    }
}
