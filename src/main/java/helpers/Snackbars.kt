package helpers

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the text in a snackbar over the activity's content (written from its callers: the
 * function was missing).
 */
fun showActivitySnackbar(activity: Activity, text: String) {
    Snackbar.make(activity.findViewById<View>(android.R.id.content)!!, text, Snackbar.LENGTH_LONG).show()
}
