package app.clicks

import android.content.Context
import android.os.Bundle
import app.credit.ui.ActivityStarter
//P17 import com.quarirel.makroorderhistory.ui.collection.OrderHistoryCollectionActivity

/**
 * Click action that opens the order history list; the extras bundle is ignored.
 */
object OpenOrderHistoryCollection : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, extras: Bundle) {
//P17         ActivityStarter.start(context, OrderHistoryCollectionActivity::class.java)
    }
}
