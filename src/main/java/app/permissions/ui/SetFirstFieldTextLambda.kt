package app.permissions.ui

import android.widget.TextView
import app.views.DetailBinding

/**
 * Requires midTop.itemsTS to be a TextView, or the cast throws.
 */
class SetFirstFieldTextLambda(private val binding : DetailBinding) : (String) -> Unit{
    override fun invoke(text: String) {
        (binding.midTop.itemsTS as TextView).text = text
    }
}
