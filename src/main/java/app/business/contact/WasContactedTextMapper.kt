/*
 * Turns each value it receives into styled text and forwards it to another collector. The text
 * puts the first and last name on one line and the value on the next, with the last name in bold
 * and tinted with the theme's secondary color.
 */
package app.business.contact

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.quarirel.business.ui.contact.BusinessWasContactedActivity
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.FlowCollector

class WasContactedTextMapper<T>(
    private val upstream: FlowCollector<SpannableStringBuilder>,
    private val activity: BusinessWasContactedActivity,
    private val lastName: String,
    private val firstName: String
) : FlowCollector<T> {

    //region FlowCollector Logic
    override suspend fun emit(value: T) {
        // The value is cast to String, so only String emissions can be formatted here.
        val text = String.format("%s %s\n%s", firstName, lastName, value as String)
        val content = SpannableStringBuilder(text)

        // The span covers just the last name. For example, firstName "Ana" and lastName "Novak"
        // give 4 to 9, which skips the separating space.
        content.setSpan(
            StyleSpan(Typeface.BOLD),
            firstName.length + 1,
            firstName.length + lastName.length + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // The color is read from the activity theme on every emission. It falls back to 0 when the
        // attribute is missing, and recycle releases the array afterwards.
        val attributes = activity.theme.obtainStyledAttributes(intArrayOf(R.attr.secondary))
        val secondaryColor = attributes.getColor(0, 0)
        attributes.recycle()

        content.setSpan(
            ForegroundColorSpan(secondaryColor),
            firstName.length + 1,
            firstName.length + lastName.length + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        upstream.emit(content)
    }
    //endregion
}
