/*
 * Writes each given string into the binding's claim text view.
 */
package app.credit.ui

import databinding.CreditSystemBinding2

class ClaimTextSetter(private val binding: CreditSystemBinding2):Function1<String,Unit>{
    override fun invoke(value: String) {
        binding.claimLayout.claimText.text = value
    }
}
