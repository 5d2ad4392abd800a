/*
 * Writes the string it is invoked with into the header's disposable label.
 */
package app.voucher.detail

import app.databinding.VoucherDetailBinding

class SubtitleTextBinder(private val binding : VoucherDetailBinding): (String) -> Unit {
    override fun invoke(p1: String) {
        binding.headerTexts.disposableLabel.text = p1
    }
}
