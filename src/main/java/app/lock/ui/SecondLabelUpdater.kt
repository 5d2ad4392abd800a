/*
 * Writes each string it receives into the lock binding's subtitle text view.
 */
package app.lock.ui

import app.binding.pin.FragmentLockBinding

internal class SecondLabelUpdater(
    private val binding: FragmentLockBinding,
) : (String) -> Unit {
    override fun invoke(value: String) {
        binding.subtitleText.text = value
    }
}
