/*
 * Writes the string it is invoked with into the voucher empty button.
 */
package app.voucher.detail

import app.databinding.VoucherDetailBinding

class FooterTextBinder(private val binding : VoucherDetailBinding) : (String) -> Unit {
    override fun invoke(p1: String) {
        binding.voucherEmptyButton.text = p1
    }

}
