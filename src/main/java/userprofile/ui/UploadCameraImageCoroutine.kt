/*
 * Decodes a camera image from the URI, rotates it by the EXIF orientation read from the file path,
 * and uploads it while the loading flag is true.
 */
package userprofile.ui

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import barcode.BarcodeUtils

class UploadCameraImageCoroutine(
    private val viewModel: UserProfileViewModel,
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val filePath: String
) {
    suspend operator fun invoke() {
        viewModel.loadingState.value = true

        // The use block closes the stream once decoding finishes.
        var bitmap = resolver.openInputStream(uri).use {
            BitmapFactory.decodeStream(it)
        }
        bitmap = BarcodeUtils.rotateBitmap(bitmap, ExifInterface(filePath).rotationDegrees.toFloat())

        viewModel.uploadPicture(bitmap)
        viewModel.loadingState.value = false
    }
}
