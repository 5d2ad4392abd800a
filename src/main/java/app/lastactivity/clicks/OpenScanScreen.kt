/*
 * Opens the scan screen with the fixed arguments 1 and 2; the bundle is never read.
 */
package app.lastactivity.clicks

import android.content.Context
import android.os.Bundle
import com.quarirel.evrevel.ui.scan.ScanActivity

object OpenScanScreen : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, bundle: Bundle) {
        ScanActivity.LAUNCHER.start(context, 1, 2)
    }
}
