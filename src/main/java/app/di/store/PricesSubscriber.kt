/*
 * Fills the holder's two price views from a Triple of label, price entry and currency code. The
 * low score becomes the without-tax line: its formatted amount is coloured and bold, followed by a
 * space and the plain label. The high score becomes the with-tax line. Each view is hidden when
 * its score is null.
 */
package app.di.store

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import app.display.ThemeUtils
import app.display.formatPrice
import app.media.model.PlaybackEntry
import com.quarirel.mojemetrosk.R

internal class PricesSubscriber(
    private val holder: VirtualMakroArticleViewHolder,
) {
    suspend operator fun invoke(value: Triple<String, PlaybackEntry, String>) {
        val withoutTaxString = value.first
        val price = value.second
        val currencyCode = value.third
        val priceWithoutTax = price.scoreLow?.toDouble()
        if (priceWithoutTax != null) {
            val priceWithoutTaxFmt = priceWithoutTax.formatPrice(currencyCode)
            val pricesSpannable = SpannableStringBuilder("$priceWithoutTaxFmt $withoutTaxString")

            // Both spans cover only 0 up to the formatted amount's length, so the space and the
            // label after it keep the default style.
            pricesSpannable.setSpan(
                ForegroundColorSpan(
                    ThemeUtils.helper.getThemeColor(holder.itemView.context, R.attr.onSurfaceH),
                ),
                0,
                priceWithoutTaxFmt.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            pricesSpannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                priceWithoutTaxFmt.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            holder.binding.tvPriceWithoutTax.apply {
                text = pricesSpannable
                visibility = View.VISIBLE
            }
        } else {
            holder.binding.tvPriceWithoutTax.visibility = View.GONE
        }

        price.scoreHigh?.toDouble()?.let { priceWithTax ->
            holder.binding.tvPriceWithTax.text = priceWithTax.formatPrice(currencyCode)
            holder.binding.tvPriceWithTax.visibility = View.VISIBLE
        } ?: run {
            holder.binding.tvPriceWithTax.visibility = View.GONE
        }

        // The strike-through flag is added on every call, even when the view is hidden, so the
        // with-tax price always shows crossed out.
        holder.binding.tvPriceWithTax.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
