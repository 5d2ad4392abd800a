/*
 * Opens the same business selection as OpenBusinessSelect but always with shareBusiness false,
 * whatever the bundle holds.
 */
package app.lastactivity.clicks

import android.content.Context
import android.os.Bundle
import com.quarirel.business.ui.select.BusinessSelectActivity

object OpenBusinessSelectDefault : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        BusinessSelectActivity.launcher.start(context, shareBusiness = false)
    }
}
