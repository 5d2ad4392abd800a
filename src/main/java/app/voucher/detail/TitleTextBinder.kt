/*
 * Writes the string it is invoked with into the title text view.
 */
package app.voucher.detail

import app.databinding.VoucherDetailBinding

class TitleTextBinder(private val binding : VoucherDetailBinding) : (String) -> Unit {
    override fun invoke(p1: String) {
        binding.titleText.text = p1
    }
}
