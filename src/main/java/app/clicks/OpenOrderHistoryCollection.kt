/*
 * Starts OrderHistoryCollectionActivity through ActivityStarter; the extras bundle is accepted for
 * the shared action signature but is not forwarded.
 */
package app.clicks

import android.content.Context
import android.os.Bundle
import app.credit.ui.ActivityStarter
import com.quarirel.makroorderhistory.ui.collection.OrderHistoryCollectionActivity

object OpenOrderHistoryCollection : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, extras: Bundle) {
        ActivityStarter.start(context, OrderHistoryCollectionActivity::class.java)
    }
}
