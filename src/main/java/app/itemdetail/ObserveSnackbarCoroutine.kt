package app.itemdetail

import android.text.TextUtils
import android.view.View
import app.lock.ui.DetailClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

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
            val root = fragment.requireActivity().findViewById<View>(android.R.id.content)!!
            val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
            val action = DetailClickListener(router, 4)
            // A null or empty label hides the button and clears its listener; otherwise a click
            // runs the action and dismisses the snackbar.
            snackbar.setAction(actionLabel, action)
            snackbar.show()
        }
    }
}
