/*
 * Writes each received string into the binding's informationUpdate view, not a title field.
 */
package app.scan

import app.views.ScanViewBinding

class BindTitleText(private val binding: ScanViewBinding) : (String) -> Unit {
    override fun invoke(title: String) {
        binding.informationUpdate.text = title
    }
}
