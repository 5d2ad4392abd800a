/*
 * Writes the string it is invoked with into the voucher info's third view, which is cast to
 * TextView.
 */
package app.voucher.detail

import android.widget.TextView
import app.databinding.VoucherDetailBinding

class ValueTextBinder(private val binding : VoucherDetailBinding) : (String) -> Unit{
    override fun invoke(p1: String) {
        (binding.voucherInfo.thirdView as TextView).text = p1
    }
}
