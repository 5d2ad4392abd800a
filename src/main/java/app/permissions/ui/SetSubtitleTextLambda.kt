package app.permissions.ui

import android.widget.TextView
import app.views.DetailBinding

/**
 * Requires upper.itemsTS to be a TextView, or the cast throws.
 */
class SetSubtitleTextLambda(private val binding : DetailBinding) : (String) -> Unit{
    override fun invoke(text: String) {
        (binding.upper.itemsTS as TextView).text = text
    }
}
