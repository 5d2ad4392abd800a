/*
 * Shows each bitmap emitted by the view model in the qrImage view. The flow's initial null clears
 * the image.
 */
package app.sharing.qr

import android.graphics.Bitmap
import com.quarirel.evrevel.ui.sharing.createqr.CreateQRActivity
import kotlinx.coroutines.flow.FlowCollector
import sharedcartbinding.CreateQRBinding

class QrBitmapCollector(
    private val activity: CreateQRActivity,
) : FlowCollector<Bitmap?> {
    override suspend fun emit(value: Bitmap?) {
        activity.requireBinding<CreateQRBinding>().qrImage.setImageBitmap(value)
    }
}
