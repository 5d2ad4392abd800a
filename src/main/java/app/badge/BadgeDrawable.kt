/*
 * Draws a filled circle with a number near the top-right of its bounds, and hides itself when the
 * number is zero. Colors and font come from theme attributes once, at construction. setCount
 * stores the text and the visibility flag and requests a redraw, and draw reads that state.
 */
package app.badge

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics

import app.display.ThemeUtils

import com.quarirel.mojemetrosk.R

import androidx.core.content.res.ResourcesCompat

class BadgeDrawable(context: Context) : Drawable() {

    private var visible = false
    private val circlePaint: Paint
    private val textPaint: Paint
    private var count: String = ""
    private val textBounds = Rect()
    private val metrics: DisplayMetrics

    init {
        val radius = context.resources.getDimension(R.dimen.badge_count_textsize)
        circlePaint = Paint()
        circlePaint.color = ThemeUtils.helper.getThemeColor(context, R.attr.badge)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL

        textPaint = Paint()
        textPaint.color = ThemeUtils.helper.getThemeColor(context, R.attr.onBadge)
        textPaint.typeface = ResourcesCompat.getFont(context, ThemeUtils.helper.getFontMediumResId(context))
        textPaint.textSize = radius
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER

        metrics = context.resources.displayMetrics
    }

    fun setCount(count: Int) {
        this.count = count.toString()
        // Zero hides the badge, and any other value, including a negative one, is drawn.
        visible = count != 0
        invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.UNKNOWN

    override fun draw(canvas: Canvas) {
        if(!visible) return

        val bounds = bounds
        val width = bounds.right - bounds.left
        val height = bounds.bottom - bounds.top
        // The radius is 5.5 dp in pixels, so 11 px at density 2. It is then scaled to 14.3 px for
        // up to two characters, or 14.85 px for longer text.
        val radius = 5.5f * metrics.density

        // Position the badge in the top-right quadrant of the icon.
        val centerX = width * 0.8f
        // For 48 by 48 px bounds, the centre lands at (38.4, 9.6).
        val centerY = height * 0.2f

        // Draw badge circle.
        if (count.length <= 2) {
            canvas.drawCircle(centerX, centerY, radius * 1.3f, circlePaint)
        } else {
            canvas.drawCircle(centerX, centerY, radius * 1.35f, circlePaint)
        }

        // Draw badge count text inside the circle.
        textPaint.getTextBounds(count, 0, count.length, textBounds)
        // Moves the baseline down by half the text height measured from count, so the glyphs sit
        // roughly centred on centerY.
        val yPos = centerY + (textBounds.bottom - textBounds.top) / 2f
        // Any count of three or more characters, such as 100 or -10, is shown as 99+.
        if (count.length > 2) {
            canvas.drawText("99+", centerX, yPos, textPaint)
        } else {
            canvas.drawText(count, centerX, yPos, textPaint)
        }
    }
}
