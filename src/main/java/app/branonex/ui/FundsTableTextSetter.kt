/*
 * Function object that writes a given string into a switchable table binding's disposable label.
 */
package app.branonex.ui

import branonex.databinding.SwitchableTableBinding

class FundsTableTextSetter(private val binding: SwitchableTableBinding): (String) -> Unit {
    override fun invoke(text: String) {
        binding.disposableLabel.text = text
    }
}
