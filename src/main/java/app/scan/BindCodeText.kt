/*
 * Writes each received string into the scan view's code text field.
 */
package app.scan

import app.views.ScanViewBinding

class BindCodeText(private val binding: ScanViewBinding) : (String) -> Unit {
    override fun invoke(code: String) {
        binding.codeText.text = code
    }
}
