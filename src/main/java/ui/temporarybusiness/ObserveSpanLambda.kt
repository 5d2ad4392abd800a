/*
 * Restyles the fragment title every time the view model's description flow emits.
 */
package ui.temporarybusiness

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects Triple(text, spanStart, spanEnd) and shows the text in the title with the span range
 * in the onSurfaceH theme color and bold.
 */
class ObserveSpanLambda(private val fragment: TemporaryBusinessFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val spanCollector = object : FlowCollector<Triple<CharSequence, Int, Int>> {

            override suspend fun emit(value: Triple<CharSequence, Int, Int>) {
                val spanTriple = value
                val spannableStringBuilder = SpannableStringBuilder(spanTriple.first)
                val theme = fragment.requireContext().getTheme()
                // The attribute is resolved against the fragment's current theme. If it is not
                // defined, getColor falls back to 0, which is a fully transparent color.
                theme.obtainStyledAttributes(intArrayOf(R.attr.onSurfaceH)).run {
                    val color = getColor(0, 0)
                    // Only the int color is needed after this point, so the typed array can be
                    // recycled before the span is set.
                    recycle()
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(color),
                        spanTriple.second,
                        spanTriple.third,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Start and end must lie within the text, or setSpan throws. Exclusive flags keep
                // text inserted at either edge unstyled. For example, ("Open now", 0, 4) gives a
                // colored, bold "Open".
                spannableStringBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spanTriple.second,
                    spanTriple.third,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Throws if the binding was cleared while collection was still running.
                fragment.binding!!.title.setText(spannableStringBuilder)
            }

        }
        val locationFlow = fragment.viewModel.description
        locationFlow.collect(spanCollector)
    }

}
