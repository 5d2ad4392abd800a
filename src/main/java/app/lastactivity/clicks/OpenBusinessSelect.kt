package app.lastactivity.clicks

import android.content.Context
import android.os.Bundle
//P12 import com.quarirel.business.ui.select.BusinessSelectActivity

object OpenBusinessSelect : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        // A missing SHARE_DATA gives false, getBoolean's default value.
//P12         BusinessSelectActivity.start(context, setupCoupons = bundle.getBoolean("SHARE_DATA"))
    }
}
