/*
 * Mirrors each emitted Boolean on the scan screen: true sets the flash-on icon and turns the
 * camera torch on, and false sets the flash-off icon and turns the torch off.
 */
package app.scan

import androidx.core.content.ContextCompat
import com.quarirel.mojemetrosk.R
import com.quarirel.evrevel.ui.scan.ScanActivity
import kotlinx.coroutines.flow.FlowCollector

class FlashStateCollector(
    private val activity: ScanActivity,
    private val iconHost: ScanActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val enabled = value

        if (enabled) {
            activity.binding.flashIcon.setImageDrawable(
                ContextCompat.getDrawable(iconHost, R.drawable.ic_flash_on)
            )
        } else {
            activity.binding.flashIcon.setImageDrawable(
                ContextCompat.getDrawable(iconHost, R.drawable.ic_flash_off)
            )
        }
        // When no camera is bound, this is skipped but the icon still changes.
        activity.camera?.cameraControl?.enableTorch(enabled)
    }
}
