/*
 * Decodes a gallery image from a content URI, rotates it by its EXIF orientation and uploads it
 * while the loading flag is set, and a null stream emits an error key instead.
 */
package userprofile.ui

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import barcode.BarcodeUtils

class UploadGalleryImageCoroutine(
    private val viewModel: UserProfileViewModel,
    private val resolver: ContentResolver,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        viewModel.loadingState.value = true
        val inputStream = resolver.openInputStream(uri)

        val bitmap = BitmapFactory.decodeStream(inputStream)
        inputStream?.let {
            // Decoding consumed the first stream, so EXIF is read from a second one, and if that
            // stream is null the rotation is 0.
            val orientation = resolver.openInputStream(uri)?.use { exifStream -> ExifInterface(exifStream) }
            val rotatedBitmap = BarcodeUtils.rotateBitmap(bitmap, (orientation?.rotationDegrees ?: 0).toFloat())

            viewModel.uploadPicture(rotatedBitmap)
        } ?: viewModel._errorEvents.emit("t_connection_universal_title")

        viewModel.loadingState.value = false
        inputStream?.close()
    }
}
