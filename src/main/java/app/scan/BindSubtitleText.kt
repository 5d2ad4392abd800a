/*
 * Writes each received string into the scan view's subtitle text field.
 */
package app.scan

import app.views.ScanViewBinding

class BindSubtitleText(private val binding: ScanViewBinding) : (String) -> Unit {
    override fun invoke(subtitle: String) {
        binding.subtitleText.text = subtitle
    }
}
