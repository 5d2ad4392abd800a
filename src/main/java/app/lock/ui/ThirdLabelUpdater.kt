/*
 * Writes each string it receives into the lock binding's message text view.
 */
package app.lock.ui

import app.binding.pin.FragmentLockBinding

internal class ThirdLabelUpdater(
    private val binding: FragmentLockBinding,
) : (String) -> Unit {
    override fun invoke(value: String) {
        binding.messageText.text = value
    }
}
