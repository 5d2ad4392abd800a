/*
 * Watches pages finishing in the login web view. A URL under the base URL's /success path tracks a
 * contact-info event and marks the email as set on the view model. Any other finished page is
 * logged and the given script is run in the web view.
 */
package app.cardlogin

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import app.logging.ErrorLogger
import kotlinx.coroutines.launch

internal class SuccessUrlWebViewClient(
    private val owner: NoMobileNumberErrorFragment,
    private val script: String
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        if (url.startsWith("${owner.viewModel.config.baseUrl}/success")) {

            val viewModel = owner.viewModel

            viewModel.trackEvent(
                mapOf(
                    "action" to "Contact info set",
                    "cardId" to viewModel.cardId,
                    "userId" to viewModel.userId.toString()
                )
            )

            // emailWasSuccessfullySet suspends, so it runs in viewModelScope rather than inside this
            // callback.
            viewModel.viewModelScope.launch {
                // emailWasSuccessfullySet suspends, so it cannot be called directly from this
                // non-suspending callback.
                viewModel.emailWasSuccessfullySet()
            }

        } else {
            // Every finished page outside the success path is logged through ErrorLogger, ordinary
            // pages included, before the script runs.
            ErrorLogger.e(url)

            with(owner.binding) {
                webViewLogin.evaluateJavascript(script) {}
            }
        }
    }
}
