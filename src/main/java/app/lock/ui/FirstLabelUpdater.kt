/*
 * Writes each string it receives into the lock binding's title text view.
 */
package app.lock.ui

import app.binding.pin.FragmentLockBinding

internal class FirstLabelUpdater(
    private val binding: FragmentLockBinding,
) : (String) -> Unit {
    override fun invoke(value: String) {
        binding.titleText.text = value
    }
}
