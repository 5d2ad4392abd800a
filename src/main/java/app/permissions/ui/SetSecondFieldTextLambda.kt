package app.permissions.ui

import android.widget.TextView
import app.views.DetailBinding

/**
 * Requires midBot.itemsTS to be a TextView, or the cast throws.
 */
class SetSecondFieldTextLambda(private val binding : DetailBinding) : (String) -> Unit{
    override fun invoke(text: String) {
        (binding.midBot.itemsTS as TextView).text = text
    }
}
