/*
 * Opens business selection, with shareBusiness taken from the boolean SHARE_DATA, which reads as
 * false when absent.
 */
package app.lastactivity.clicks

import android.content.Context
import android.os.Bundle
import com.quarirel.business.ui.select.BusinessSelectActivity

object OpenBusinessSelect : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        BusinessSelectActivity.launcher.start(context, shareBusiness = bundle.getBoolean("SHARE_DATA"))
    }
}
