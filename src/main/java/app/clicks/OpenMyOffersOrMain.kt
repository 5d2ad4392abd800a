/*
 * Sends the user to a shop's offers when the extras name a shop, and otherwise to the main screen.
 */
package app.clicks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quarirel.mojemetrosk.MainScreenActivity
import com.quarirel.myoffers.ui.collection.MyOffersActivity

object OpenMyOffersOrMain : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, extras: Bundle) {
        val shopId = extras.getInt("SHARE_ID", -1)
        // -1 marks a missing or non-int SHARE_ID. For example, SHARE_ID=42 opens MyOffersActivity
        // with "42", while an absent key opens MainScreenActivity with SHARE_BOOL set.
        if (shopId != -1) {
            MyOffersActivity.start(context, shopId.toString(), null, 0, true)
        } else {
            val intent = Intent(context, MainScreenActivity::class.java)
            intent.putExtra("SHARE_BOOL", true)
            context.startActivity(intent)
        }
    }
}
