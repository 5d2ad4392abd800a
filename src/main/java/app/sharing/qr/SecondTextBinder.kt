/*
 * Function object that puts a given string into the cart description text view.
 */
package app.sharing.qr

import sharedcartbinding.CreateQRBinding

class SecondTextBinder(private val binding: CreateQRBinding) : (String) -> Unit {
    override fun invoke(it: String) {
        binding.sharedCartDescriptionText.setText(it)
    }
}
