/*
 * Turns each translated value into a line that begins with the price label, styles that label, and
 * passes the result downstream. The holder's itemView supplies the context for the theme colour
 * lookup. Each value builds a new builder.
 */
package app.melmenia.bmpl

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.display.ThemeUtils
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.FlowCollector

/** Emits "label value" with the label in bold and the theme's secondary colour. */
internal class TextBuilderCollector<T>(
    private val upstream: FlowCollector<SpannableStringBuilder>,
    private val holder: BmplPriceViewHolder,
    private val priceLabel : PriceQuantity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        holder.run {
            SpannableStringBuilder("${priceLabel.label} $value").apply {
                // Spans cover only the label, ending before the space; with label "Price" they
                // cover indices 0 to 5, leaving the translated value unstyled.
                setSpan(StyleSpan(Typeface.BOLD), 0, priceLabel.label.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(ThemeUtils.helper.getThemeColor(itemView.context, R.attr.secondary)), 0, priceLabel.label.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                upstream.emit(this)
            }
        }
    }
}
