/*
 * Callable that writes the given pin string into the binding's subtitleText view.
 */
package app.lock.ui

import app.binding.pin.PinScreenBinding

class PinTextBinder ( val binding: PinScreenBinding): (String) -> Unit {
    override fun invoke(pin: String) {
        binding.subtitleText.text = pin
    }
}
