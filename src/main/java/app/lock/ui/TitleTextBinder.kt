/*
 * Callable that writes the given title string into the binding's messageText view.
 */
package app.lock.ui

import app.binding.pin.PinScreenBinding

class TitleTextBinder ( val binding: PinScreenBinding): (String) -> Unit {
    override fun invoke(title: String) {
        binding.messageText.text = title
    }
}
