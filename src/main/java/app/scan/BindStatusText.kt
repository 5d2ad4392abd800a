/*
 * Writes each received string into the scan view's status text field.
 */
package app.scan

import app.views.ScanViewBinding

class BindStatusText(private val binding: ScanViewBinding) : (String) -> Unit {
    override fun invoke(status: String) {
        binding.statusText.text = status
    }
}
