/*
 * Opens offer details with offer id SHARE_ID and business id SHARE_ID2, both Ints that default to
 * -1 when absent.
 */
package app.lastactivity.clicks

import android.content.Context
import android.os.Bundle
import com.quarirel.myoffers.ui.detail.MyOffersDetailActivity

object OpenMyOffersDetail : (Context, Bundle) -> Unit {

    override fun invoke(context: Context, bundle: Bundle) {
        val offerId = bundle.getInt("SHARE_ID", -1)
        val businessId = bundle.getInt("SHARE_ID2", -1)
        MyOffersDetailActivity.start(context, offerId, businessId)
    }

}
