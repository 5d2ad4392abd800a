/*
 * Function object that puts a given string into the cart owner text view.
 */
package app.sharing.qr

import sharedcartbinding.CreateQRBinding

class FirstTextBinder(private val binding: CreateQRBinding) : (String) -> Unit {
    override fun invoke(it: String) {
        binding.sharedCartOwnerText.setText(it)
    }
}
