/*
 * Shows either HTML content in a WebView or a fallback text, switching visibility between the two
 * children bound in the constructor. setHtmlData chooses between them by whether the string is
 * blank, setUrl loads a page by address instead, and setEmptyText sets the fallback message.
 */
package com.quarirel.core.ui.htmlView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.quarirel.mojemetrosk.R
import u6.HtmlViewBinding

class HtmlView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet, 0) {

    private val binding: HtmlViewBinding

    init {
        // Attached directly to this frame, so the lookups below search this view's own children.
        LayoutInflater.from(context).inflate(R.layout.html_view_content, this)

        // Both child views are required; the first missing one is reported by its resource name
        binding = run {
            var id = R.id.html_empty_section
            val emptySection = ViewBindings.findChildViewById(this, R.id.html_empty_section) as TextView?
            if (emptySection != null) {
                id = R.id.html_web_view
                val webView = ViewBindings.findChildViewById(this, R.id.html_web_view) as WebView?
                if (webView != null) {
                    return@run HtmlViewBinding(this, emptySection, webView, 1)
                }
            }
            val resourceName = resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    fun setHtmlData(htmlContent: String) {
        if (htmlContent.isNotBlank()) {
            (binding.webView as WebView).visibility = VISIBLE
            (binding.emptySection as TextView).visibility = GONE
            // With null base and history URLs, the string itself is loaded as UTF-8 HTML.
            binding.webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
        } else {
            (binding.webView as WebView).visibility = GONE
            (binding.emptySection as TextView).visibility = VISIBLE
        }
    }

    /**
     * setUrl does not change visibility, so after a blank setHtmlData the WebView stays hidden
     * while it loads.
     */
    fun setUrl(url: String) {
        (binding.webView as WebView).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                view.loadUrl(request.url.toString())
                return true
            }
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(url)
    }

    fun setEmptyText(string: String) {
        (binding.emptySection as TextView).text = string
    }
}
