package graphics

import android.graphics.drawable.Drawable

/**
 * Tints the drawable with one colour, as the toolbar does for its icons.
 */
fun Drawable.applyTint(color: Int) {
    setTint(color)
}
