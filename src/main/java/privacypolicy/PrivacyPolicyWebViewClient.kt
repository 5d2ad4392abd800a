/*
 * Hides the fragment's progress bar whenever the WebView reports that a page finished loading,
 * after the base client's handling runs.
 */
package privacypolicy

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

class PrivacyPolicyWebViewClient(private val screen: PrivacyPolicyFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        screen.binding!!.progressBar.visibility = View.GONE
    }
}
