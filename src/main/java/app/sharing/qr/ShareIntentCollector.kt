/*
 * Turns each share event into an ACTION_SEND chooser. The URI serves as both the intent data and
 * EXTRA_STREAM, the content resolver supplies its MIME type, and the string becomes the chooser
 * title.
 */
package app.sharing.qr

import android.content.Intent
import android.net.Uri
import com.quarirel.evrevel.ui.sharing.createqr.CreateQRActivity
import kotlinx.coroutines.flow.FlowCollector

class ShareIntentCollector(
    private val activity: CreateQRActivity,
) : FlowCollector<Pair<Uri, String>> {
    override suspend fun emit(value: Pair<Uri, String>) {
        val shareIntent = Intent()
        shareIntent.apply {
            action = Intent.ACTION_SEND
            // Lets the chosen app read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(value.first, activity.contentResolver.getType(value.first))
            putExtra(Intent.EXTRA_STREAM, value.first)
        }
        val chooser = Intent.createChooser(shareIntent, value.second)
        activity.startActivity(chooser)
    }
}
