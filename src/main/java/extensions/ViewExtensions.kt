package extensions

import android.view.View
import app.display.ThemeUtils

/** This many dp in pixels (written from its caller, the shopping list overview: it was missing). */
val Int.px: Int get() = ThemeUtils.dpToPx(toFloat())

/** Gives the view this height and lays it out again. */
fun View.setNewHeight(height: Int) {
    layoutParams = layoutParams.apply { this.height = height }
}
