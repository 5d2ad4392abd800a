/*
 * Writes each received string into the scan view's price text field.
 */
package app.scan

import app.views.ScanViewBinding

class BindPriceText(private val binding: ScanViewBinding) : (String) -> Unit {
    override fun invoke(price: String) {
        binding.priceText.text = price
    }
}
