/*
 * Writes the given string to the title text; binding must be non-null.
 */
package app.coupons

import app.ui.binding.MyCouponsBinding

class TitleBinder(private val dialog: MyCouponsDialog) : (String) -> Unit {
    override fun invoke(title: String) {
        dialog.binding!!.titleText.text = title
    }
}
