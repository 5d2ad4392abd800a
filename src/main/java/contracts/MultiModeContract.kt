/*
 * Picks one of three launch-and-parse behaviours from the constructor's mode, so the untyped input
 * must match it: a MIME type String for 0, a Uri for 1, and a VerticalAttribute for any other
 * mode. createIntent builds the intent for that mode, and parseResult turns the activity's answer
 * into a picked content Uri, a Boolean or Unit.
 */
package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import app.category.filter2.VerticalAttribute
import com.quarirel.category.ui.filter.makroFilterComponents.VerticalAttributeCollectionActivity

/**
 * Mode 0 picks content of a MIME type, mode 1 captures a photo into a [Uri], any other mode opens
 * the vertical attribute filter.
 */
class MultiModeContract(val mode: Int) : ActivityResultContract<Any, Any?>() {
    override fun createIntent(context: Context, input: Any): Intent {
        return when (mode) {
            0 -> {
                // An input of the wrong type for the mode throws ClassCastException here, as it
                // does in the other branches.
                val mimeType = input as String
                Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType)
            }
            1 -> {
                val uri = input as Uri
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            }
            else -> {
                val attr = input as VerticalAttribute
                Intent(context, VerticalAttributeCollectionActivity::class.java).apply {
                    // The nullable id and name are added only when present; the remaining extras
                    // are always put.
                    attr.id?.let { putExtra("SHARE_ID", it.toInt()) }
                    attr.name?.let { putExtra("CATEGORY_KEY", it) }
                    putExtra("SHARE_ID2", attr.count)
                    putExtra("ATTRIBUTES", attr.otherAttributes.toIntArray())
                    putExtra("KEYWORD", attr.code)
                    putExtra("SHARE_DATA", attr.type?.rawValue)
                    putExtra("PRICE_FROM", attr.minValue)
                    putExtra("PRICE_TO", attr.maxValue)
                }
            }
        }
    }

    override fun getSynchronousResult(
        context: Context,
        input: Any
    ): ActivityResultContract.SynchronousResult<Any?>? {
        // No mode has a synchronous result, so every call launches the activity.
        return when (mode) {
            0 -> null
            1 -> null
            else -> null
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        return when (mode) {
            0 -> {
                // Yields the picked Uri, or null when the picker is cancelled or returns no data.
                if (resultCode != Activity.RESULT_OK) null
                else intent?.data
            }
            1 -> {
                // True only when the camera reports RESULT_OK; the image itself is written to the
                // Uri passed as input.
                resultCode == Activity.RESULT_OK
            }
            else -> {
                // Unit signals that the filter screen finished with RESULT_OK; nothing is read
                // from the returned intent.
                if (resultCode == Activity.RESULT_OK) Unit else null
            }
        }
    }
}
