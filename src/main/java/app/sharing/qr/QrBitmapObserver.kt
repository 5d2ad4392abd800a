/*
 * Never returns normally, because collecting a StateFlow does not complete. Cancel the caller to
 * stop.
 */
package app.sharing.qr

import com.quarirel.evrevel.ui.sharing.createqr.CreateQRActivity

suspend fun CreateQRActivity.observeQrBitmap() {
    viewModel.qrBitmap
        .collect(QrBitmapCollector(this))
}
