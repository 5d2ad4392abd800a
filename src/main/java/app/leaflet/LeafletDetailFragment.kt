/*
 * Shows the page at the URL passed in the arguments inside a WebView with JavaScript and DOM
 * storage enabled, and sends the passed name to the host as the title.
 */
package app.leaflet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import app.crash.TitleHost
import app.ui2.ViewBindingFragment
import com.quarirel.mojemetrosk.databinding.LeafletDetailFragmentBinding

class LeafletDetailFragment : ViewBindingFragment<LeafletDetailFragmentBinding>() {
    private lateinit var url: String
    private var listener: TitleHost? = null

    override fun onAttach(context: Context) {
        // The cast throws if the host doesn't implement TitleHost; the reference is cleared again
        // on detach.
        listener = context as TitleHost
        super.onAttach(context)
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        url = arguments?.getString("SHARE_DATA") ?: ""

        listener?.setTitle(arguments?.getString("SHARE_NAME") ?: "")
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain WebViewClient keeps followed links inside this WebView rather than opening a
            // browser.
            webViewClient = WebViewClient()
            loadUrl(this@LeafletDetailFragment.url)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LeafletDetailFragmentBinding =
        LeafletDetailFragmentBinding.inflate(inflater, container, false)

    companion object
}
