/*
 * Reads the splash attributes from the activity theme, reusing one TypedValue for every lookup,
 * and then switches the activity to the theme named by postSplashScreenTheme.
 */
package app.splash

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import com.quarirel.mojemetrosk.R

open class SplashThemeHelper (val activity: Activity) {

    open fun applySplashTheme() {
        val typedValue = TypedValue()
        val theme = activity.theme

        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)

        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId)
        }

        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)
        applyPostSplashTheme(theme, typedValue)
    }

    /**
     * Changes the theme only when the attribute resolves to a nonzero resource id; otherwise the
     * activity keeps its current theme. The new theme affects only views inflated after the call.
     */
    fun applyPostSplashTheme (theme: Resources.Theme, typedValue: TypedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            val postSplashThemeId = typedValue.resourceId

            if (postSplashThemeId != 0) {
                activity.setTheme(postSplashThemeId)
            }
        }
    }
}
