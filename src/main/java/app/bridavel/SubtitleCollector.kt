/*
 * Sets the footer text from a title and an optional detail. When the detail is present, it is
 * appended in parentheses and drawn in a dimmed on-surface color.
 */
package app.bridavel

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.graphics.ColorUtils
import binding.DetailScreenBinding
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.FlowCollector

class SubtitleCollector(
    private val dialog: PriceSettingsDialog,
) : FlowCollector<Pair<String, String?>> {
    override suspend fun emit(value: Pair<String, String?>) {
        val binding = dialog.binding

        if (value.second != null) {
            val spannable = SpannableString("${value.first} (${value.second})")
            val typedArray = dialog.requireContext().theme.obtainStyledAttributes(intArrayOf(R.attr.onSurfaceP))
            // Transparent is the fallback when the theme doesn't define the attribute.
            val color = typedArray.getColor(0, Color.TRANSPARENT)
            typedArray.recycle()
            // Dim the parenthesised part of the subtitle
            val alphaColor = ColorUtils.setAlphaComponent(color, 150)

            // The span starts at first.length + 1, the opening parenthesis after the space, so in
            // "Milk (1 l)" it covers "(1 l)", from index 5 up to 10.
            spannable.setSpan(
                ForegroundColorSpan(alphaColor),
                value.first.length + 1,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            binding.footerView.text = spannable
        } else {
            binding.footerView.text = value.first
        }
    }
}
