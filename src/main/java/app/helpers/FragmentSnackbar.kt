package app.helpers

import androidx.fragment.app.Fragment

/**
 * Shows the text in a snackbar over the fragment's activity: AppUtils.n, as the Kotlin callers
 * name it (the extension was missing).
 */
fun Fragment.showFragmentSnackbar(msg: String) = AppUtils.n(this, msg)
