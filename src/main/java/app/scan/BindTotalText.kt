/*
 * Writes each received string into the scan view's total text field.
 */
package app.scan

import app.views.ScanViewBinding

class BindTotalText(private val binding: ScanViewBinding) : (String) -> Unit {
    override fun invoke(total: String) {
        binding.totalText.text = total
    }
}
