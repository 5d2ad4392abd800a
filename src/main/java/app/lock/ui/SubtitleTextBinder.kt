/*
 * Callable that puts the given subtitle string into the binding's titleText view.
 */
package app.lock.ui

import app.binding.pin.PinScreenBinding

class SubtitleTextBinder ( val binding: PinScreenBinding): (String) -> Unit {
    override fun invoke(subtitle: String) {
        binding.titleText.text = subtitle
    }
}
