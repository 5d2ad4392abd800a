package app.itemdetail

import android.text.TextUtils
import android.view.View
import app.lock.ui.DetailClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import snackbar.SnackbarActionClickListener

/**
 * Shows one snackbar per login-prompt emission. The action button appears only when a label is
 * given.
 */
class ObserveSnackbarCoroutine(
    private val fragment: ItemDetailFragment
) {
    suspend fun run() {
        fragment.viewModel.loginPromptFlow.collect { (message, actionLabel) ->
            val router = LoginNavigator(fragment)
            val root = fragment.requireActivity().findViewById<View>(android.R.id.content)
            val snackbar = Snackbar.j(root, message)
            // The first child must be a SnackbarContentLayout, or this cast throws.
            val actionButton = snackbar.c.getChildAt(0).let {
                (it as SnackbarContentLayout).actionView
            }
            val action = DetailClickListener(router, 4)
            // A null or empty label hides the button and clears its listener.
            if (TextUtils.isEmpty(actionLabel)) {
                actionButton.visibility = View.GONE
                actionButton.setOnClickListener(null)
                snackbar.r = false
            } else {
                snackbar.r = true
                actionButton.visibility = View.VISIBLE
                actionButton.text = actionLabel
                actionButton.setOnClickListener(SnackbarActionClickListener(snackbar, action))
            }
            snackbar.k()
        }
    }
}
