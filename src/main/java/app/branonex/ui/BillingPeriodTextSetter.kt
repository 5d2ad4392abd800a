/*
 * Function object that writes a given string to the credit-available text and, on each call, shows
 * the constructor's date formatted beside it.
 */
package app.branonex.ui

import app.display.Formats
import branonex.databinding.ContentBinding

class BillingPeriodTextSetter(
    private val binding: ContentBinding,
    private val dateMillis: Long): (String) -> Unit {
    override fun invoke(text: String) {
        binding.creditAvailableText.text = text
        binding.creditAvailableDate.text = Formats.formatDate(dateMillis)
    }
}
