package app.permissions.ui

import app.views.DetailBinding

/**
 * Writes each received string straight into the binding's title view.
 */
class SetTitleTextLambda(private val binding : DetailBinding) : (String) -> Unit{
    override fun invoke(text: String) {
        binding.title.text = text
    }
}
