/*
 * Writes the string it is invoked with into the header's used label.
 */
package app.voucher.detail

import app.databinding.VoucherDetailBinding

class CodeTextBinder(private val binding : VoucherDetailBinding) : (String) -> Unit {
    override fun invoke(p1: String) {
        binding.headerTexts.usedLabel.text = p1
    }

}
