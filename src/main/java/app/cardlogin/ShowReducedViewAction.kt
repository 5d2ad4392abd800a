/*
 * When invoked, shows the login web view, loads the configured base URL with the reducedView=1
 * query, and hides the loading frame.
 */
package app.cardlogin

import android.view.View

class ShowReducedViewAction(
    private val owner: NoMobileNumberErrorFragment
) : () -> Unit {

    override fun invoke() {
        owner.binding.run {
            webViewLogin.visibility = View.VISIBLE
            webViewLogin.loadUrl(
                "${owner.viewModel.config.baseUrl}/?reducedView=1"
            )
            loadingFrame.visibility = View.GONE
        }
    }
}
