/*
 * Writes each string it receives into the pin screen's footer text.
 */
package app.lock.ui

import app.binding.pin.PinScreenBinding

internal class FourthLabelUpdater(
    private val binding: PinScreenBinding,
) : (String) -> Unit {
    override fun invoke(value: String) {
        binding.footerText.text = value
    }
}
