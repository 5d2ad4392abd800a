/*
 * Turns each translated value into a styled quantity line and passes it downstream. Each emission
 * builds a new SpannableStringBuilder, so earlier texts already shown are left unchanged. The
 * holder supplies the view context used to look up the theme colour.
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

/** Emits "prefix quantity value" with everything after the prefix in bold and the theme's secondary colour. */
class QuantityTextCollector<T>(
    private val upstream: FlowCollector<SpannableStringBuilder>,
    private val holder: BmplPriceViewHolder,
    private val prefix : String,
    private val quantityLabel : PriceQuantity)
    : FlowCollector<T> {

    override suspend fun emit(value: T) {
        holder.run {
            SpannableStringBuilder("$prefix ${quantityLabel.quantity} $value").apply {
                // Spans start at prefix.length + 1 to skip the separating space; with prefix
                // "Pack" (length 4), bold starts at index 5, the quantity's first character, and
                // runs to the end.
                setSpan(
                    StyleSpan(Typeface.BOLD), prefix.length + 1, length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(
                        ThemeUtils.helper.getThemeColor(itemView.context, R.attr.secondary)
                    ), prefix.length + 1, length, SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Emits inside apply, so the fully styled builder is what reaches the downstream
                // collector.
                upstream.emit(this)
            }
        }
    }

}
