/*
 * Shows BusinessContactDialog on the calling activity's fragment manager for the business id taken
 * from the extras.
 */
package app.clicks

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import app.crash.BaseTranslatedActivity as BaseDaggerActivity
import app.bridavel.BusinessContactDialog

object ShowBusinessContactDialog : (Context, Bundle) -> Unit {
    override fun invoke(context: Context, extras: Bundle) {
        // Takes the first element of the SHARE_DATA array, or "-1" when the array is missing or
        // empty; for example, ["7","9"] yields "7".
        val shareId = extras.getStringArray("SHARE_DATA")?.firstOrNull() ?: "-1"

        // Throws ClassCastException unless the context is a BaseDaggerActivity.
        val manager = (context as BaseDaggerActivity).supportFragmentManager
        val arguments = bundleOf("SHARE_ID" to shareId)
        val dialog = BusinessContactDialog()
        dialog.arguments = arguments
        dialog.show(manager, "businessContactDialog")
    }
}
