/*
 * Writes the given string to the hint text; binding must be non-null.
 */
package app.coupons

import app.ui.binding.MyCouponsBinding

class HintBinder(private val dialog: MyCouponsDialog) : (String) -> Unit {
    override fun invoke(hint: String) {
        dialog.binding!!.hintText.text = hint
    }
}
