/*
 * Callable that sets the pin keyboard's right button text to the given string.
 */
package app.lock.ui

import app.binding.pin.PinScreenBinding

class RightButtonBinder ( val binding: PinScreenBinding): (String) -> Unit {
    override fun invoke(buttonText: String) {
        binding.keyboard.setRightButtonText(buttonText)
    }
}
