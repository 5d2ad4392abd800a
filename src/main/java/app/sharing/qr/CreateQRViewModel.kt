/*
 * Holds the QR screen state: the generated bitmap sits in a state flow that starts as null, and
 * share requests go through a channel the activity reads as events. saveBitmap writes the image as
 * qr.png in an images folder under the given directory, the same path the share code builds its
 * content URI from.
 */
package app.sharing.qr

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.translation.TranslationSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CreateQRViewModel(
    internal val translator: TranslationSource,
    internal val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    internal val mutableQrBitmap: MutableStateFlow<Bitmap?> = MutableStateFlow(null)
    val qrBitmap: StateFlow<Bitmap?> = mutableQrBitmap

    // Share requests: content URI of the saved QR image and the chooser title.
    internal val eventChannel: Channel<Pair<Uri, String>> = Channel()
    val events = eventChannel.receiveAsFlow()

    internal fun saveBitmap(bitmap: Bitmap, filesDir: File) {
        try {
            val imagePath = File(filesDir, "images")
            imagePath.mkdirs()
            // Each call overwrites the earlier qr.png, and any IOException is logged rather than
            // rethrown.
            val fout = FileOutputStream(imagePath.path + "/qr.png")
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout)
            fout.close()

        } catch (e: IOException) {
            timber.log.Timber.e(e)
        }
    }
}
