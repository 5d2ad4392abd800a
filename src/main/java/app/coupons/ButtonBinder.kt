/*
 * Writes each given string to the action button; dialog.binding must be non-null here.
 */
package app.coupons

import app.ui.binding.MyCouponsBinding

class ButtonBinder(private val dialog: MyCouponsDialog) : (String) -> Unit {
    override fun invoke(button: String) {
        dialog.binding!!.actionButton.text = button
    }
}
