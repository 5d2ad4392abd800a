/*
 * Builds the QR image off the main thread. The value is serialized to JSON, ZXing encodes it into
 * a 512 by 512 matrix, and each cell is copied into an RGB_565 bitmap, black for set and white for
 * clear. The bitmap is published to qrBitmap and then saved for sharing. A WriterException is only
 * logged, so the previous bitmap stays in place.
 */
package app.sharing.qr

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.viewModelScope
import com.quarirel.evrevel.domain.model.EvreVelQRValue
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File

fun CreateQRViewModel.getQRCode(value: EvreVelQRValue, filesDir: File) {
    viewModelScope.launch {
        withContext(ioDispatcher) {
            val json = Json.encodeToString(value)
            val writer = QRCodeWriter()
            try {
                val bitMatrix = writer.encode(json, BarcodeFormat.QR_CODE, 512, 512, null)
                // The bitmap takes its size from the returned matrix rather than the requested
                // 512, so it always matches the encoded output.
                val width = bitMatrix.width
                val height = bitMatrix.height
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                    }
                }
                mutableQrBitmap.value = bmp
                saveBitmap(bmp, filesDir)
            } catch (e: WriterException) {
                timber.log.Timber.e(e)
            }
        }
    }
}
