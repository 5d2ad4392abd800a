/*
 * Writes the given string to the subtitle text; binding must be non-null.
 */
package app.coupons

import app.ui.binding.MyCouponsBinding

class SubtitleBinder(private val dialog: MyCouponsDialog) : (String) -> Unit {
    override fun invoke(subtitle: String) {
        dialog.binding!!.subtitleText.text = subtitle
    }
}
