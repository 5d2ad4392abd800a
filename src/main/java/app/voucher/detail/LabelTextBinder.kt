/*
 * Writes the string it is invoked with into the label text view.
 */
package app.voucher.detail

import app.databinding.VoucherDetailBinding

class LabelTextBinder (private val binding : VoucherDetailBinding) : (String) -> Unit {
    override fun invoke(p1: String) {
        binding.labelText.text = p1
    }
}
