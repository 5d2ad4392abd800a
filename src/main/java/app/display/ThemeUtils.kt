/*
 * Reads values from a context's current theme: a colour, the button corner radius, a font resource
 * id and drawables. It also converts dp to pixels using the system display density. Each attribute
 * read obtains a one-entry TypedArray, takes index 0 and recycles the array through also once the
 * value is taken.
 */
package app.display

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import com.quarirel.mojemetrosk.R
import logging.ErrorLogger

class ThemeUtils {
    companion object helper {
        /**
         * Scales by densityDpi over the 160 dpi baseline and truncates the result, so at 480 dpi,
         * 10.5 dp gives 31 px.
         */
        fun dpToPx(dp: Float): Int {
            return (dp * (Resources.getSystem().displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toInt()
        }

        fun getThemeColor(context: Context, @AttrRes resId: Int): Int {
            val attrsForColor = context.theme.obtainStyledAttributes(intArrayOf(resId))
            // Returns 0, a transparent colour, when the theme does not define the attribute.
            return attrsForColor.getColor(0, 0).also { attrsForColor.recycle() }
        }

        fun getButtonCornerRadius(context: Context): Float {
            val attrsForColor = context.theme.obtainStyledAttributes(intArrayOf(R.attr.buttonCornerRadius))
            return attrsForColor.getDimension(0, 0f).also { attrsForColor.recycle() }
        }

        /**
         * If the attribute does not resolve, resourceId stays 0 and getDrawable throws
         * NotFoundException. The catch then retries with attrRes used directly as a drawable id. A
         * null drawable raises IllegalArgumentException, which is not caught here.
         */
        fun resolveDrawable(context: Context, @AttrRes attrRes: Int): Drawable? {
            return try {
                val drawableResValue = TypedValue()
                context.theme.resolveAttribute(attrRes, drawableResValue, true)
                val drawableResId = drawableResValue.resourceId
                val result =
                    ContextCompat.getDrawable(context, drawableResId)
                        ?: throw IllegalArgumentException("Cannot load drawable $drawableResId")
                return result
            } catch (e: Resources.NotFoundException) {
                ContextCompat.getDrawable(context, attrRes)
            }
        }

        fun getFontMediumResId(context: Context): Int {
            val typedArray = context.theme.obtainStyledAttributes(intArrayOf(R.attr.fontMedium))
            return typedArray.getResourceId(0, 0).also { typedArray.recycle() }
        }

        /**
         * Only a NotFoundException from the fallback lookup in resolveDrawable reaches this catch.
         * It is logged and turned into null, and other exceptions still propagate.
         */
        fun getDrawableOrNull(context: Context, @AttrRes attrRes: Int): Drawable? {
            return try {
                resolveDrawable(context, attrRes)
            } catch (e: Resources.NotFoundException) {
                ErrorLogger.logException(e)
                null
            }
        }
    }
}
