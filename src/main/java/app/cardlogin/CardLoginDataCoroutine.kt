/*
 * Shows each error message from the view model as a long snackbar over the activity's content
 * view, tinted with the theme's error colour.
 */
package app.cardlogin

import android.content.res.ColorStateList
import android.view.View
import com.quarirel.mojemetrosk.R
import com.quarirel.multiprofilecardlogin.ui.CardLoginActivity
import com.google.android.material.snackbar.Snackbar

internal suspend fun CardLoginDataCoroutine(activity: CardLoginActivity) {

    activity.viewModel.errorMessageFlow.collect { message ->
        val rootView = activity.findViewById<View>(android.R.id.content)!!
        val snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
        // The theme attribute is read into a typed array and recycled straight after reading; if
        // the attribute is unresolved, the colour falls back to 0.
        val color = activity.theme.obtainStyledAttributes(intArrayOf(R.attr.error))
            .run {
                getColor(0, 0).also {
                    recycle()
                }
            }
        snackbar.view.backgroundTintList = ColorStateList.valueOf(color)
        snackbar.show()
    }
}
