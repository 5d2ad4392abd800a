/*
 * Applies a Triple to the coupon card: the Boolean shows or hides couponProcedureLayout, the
 * String becomes the subtitle, and the discount type picks theme attributes for the card
 * background and subtitle colour.
 */
package myoffers.detail

import android.view.View
import app.voucher.model.VoucherDiscountType
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.FlowCollector

class CouponProcedureUpdater(private val fragment: MyOffersDetailFragment) : FlowCollector<Triple<Boolean, String, VoucherDiscountType?>> {

    override suspend fun emit(value: Triple<Boolean, String, VoucherDiscountType?>) {
        fragment.binding!!.apply {
            couponProcedureLayout.visibility = if (value.first) View.VISIBLE else View.GONE
            subtitleView.text = value.second
            // Set color theme based on voucher discount type
            val (cardBgAttr, textColorAttr) = when (value.third) {
                VoucherDiscountType.VOUCHER -> R.attr.secondary to R.attr.onSecondaryH
                VoucherDiscountType.ITEMDISCOUNT -> R.attr.special2 to R.attr.onSurfaceH
                VoucherDiscountType.VOUCHERANDITEMDISCOUNT -> R.attr.special to R.attr.onSpecial
                VoucherDiscountType.UNKNOWN__, null -> null to null
            }
            // Update card background if attribute is found
            cardBgAttr?.let {
                // Resolves the attribute against the fragment's theme, with getColor falling back
                // to 0 if it is unresolved; the TypedArray is recycled once read.
                val typedValue = fragment.requireContext().theme.obtainStyledAttributes(intArrayOf(it))
                val cardBgColor = typedValue.getColor(0, 0)
                typedValue.recycle()
                cardView.setCardBackgroundColor(cardBgColor)
            }

            // Update text color if attribute is found
            textColorAttr?.let {
                // Same lookup as the background, applied to the subtitle text colour.
                val typedValue = fragment.requireContext().theme.obtainStyledAttributes(intArrayOf(it))
                val textColor = typedValue.getColor(0, 0)
                typedValue.recycle()
                subtitleView.setTextColor(textColor)
            }
        }
    }

}
