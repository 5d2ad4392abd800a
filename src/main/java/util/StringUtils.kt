package util

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Text helpers of the search list (written from its caller, SearchResultViewHolder: the class was
 * missing).
 */
object StringUtils {
    /** The text with its HTML markup rendered. */
    fun fromHtml(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
