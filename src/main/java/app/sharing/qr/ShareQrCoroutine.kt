/*
 * On a share click, builds a content URI for the saved qr.png through the package's FileProvider
 * authority. It sends that URI with the translated chooser title as an event.
 */
package app.sharing.qr

import android.content.Context
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.io.File

fun CreateQRViewModel.shareQRButtonClicked(filesDir: File, context: Context) {
    viewModelScope.launch {
        val imagePath = File(filesDir, "images")
        val newFile = File(imagePath, "qr.png")
        val contentUri =
            FileProvider.getUriForFile(context, "${context.packageName}.FileProvider", newFile)
        val title = translator.fetchTranslation("t_select_app")
        // Suspends until the activity collects, since the channel has no buffer.
        eventChannel.send(contentUri to title)
    }
}
