/*
 * Shows an error screen with a translated title, description and button text, plus a web view. The
 * binding is built by hand, checking each required view in turn. The hosting context must
 * implement TitleHost, whose title is set from a translation while the fragment is attached. The
 * card ID from the shared login view model goes into a JavaScript URL handed to
 * SuccessUrlWebViewClient, and the button runs ShowReducedViewAction.
 */
package app.cardlogin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.crash.TitleHost
import app.ui2.ViewBindingFragment
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import databinding.NoMobileNumberErrorFragmentBinding
import extensions.setOnClickWithThrottle

class NoMobileNumberErrorFragment : ViewBindingFragment<NoMobileNumberErrorFragmentBinding>() {
    /**
     * Scoped to the activity, so other fragments of that activity share this instance.
     */
    internal val viewModel by activityViewModels<CardLoginViewModel>()
    internal var callback: TitleHost? = null

    /**
     * Views are checked in a fixed order; the first missing one is named in the exception.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): NoMobileNumberErrorFragmentBinding {
        val view = layoutInflater.inflate(R.layout.no_mobile_number_error_fragment, container, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.error_description
        val errorDescription = ViewBindings.findChildViewById<TextView>(view, R.id.error_description)
        if (errorDescription != null) {
            id = R.id.error_image
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.error_image) != null) {
                id = R.id.error_title
                val errorTitle = ViewBindings.findChildViewById<TextView>(view, R.id.error_title)
                if (errorTitle != null) {
                    id = R.id.set_email_button
                    val setEmailButton = ViewBindings.findChildViewById<QuariRelButton>(view, R.id.set_email_button)
                    if (setEmailButton != null) {
                        id = R.id.web_view
                        val webView = ViewBindings.findChildViewById<WebView>(view, R.id.web_view)
                        if (webView != null) {
                            // Root view is cast to ConstraintLayout; any other root type throws
                            // ClassCastException.
                            return NoMobileNumberErrorFragmentBinding(view as ConstraintLayout, errorDescription, errorTitle, setEmailButton, webView)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onAttach(context: Context) {
        // Throws ClassCastException when the host context does not implement TitleHost.
        callback = context as TitleHost
        super.onAttach(context)
    }

    override fun onDetach() {
        // Once cleared, the title translation callback in onViewCreated does nothing after detach.
        callback = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        translate("registration.email_missing.title") {
            binding.errorTitle.text = it
        }

        translate("registration.email_missing.desc") {
            binding.errorDescription.text = it
        }

        translate("registration.add_contact.title") {
            callback?.setTitle(it)
        }

        translate("registration.email_missing.button") {
            binding.setEmailButton.setText(it)
        }

        // Script that puts the card number into the card number field of the web form
        val redirectUrl = "javascript:document.getElementById('frm-formApi-apiFormCheckID-cardNumber').value = '${viewModel.cardId}'"

        // JavaScript must be enabled for the javascript: URL given to the client to run in the
        // page.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true

        binding.webView.webViewClient = SuccessUrlWebViewClient(this, redirectUrl)

        // Clicks are throttled in the fragment's lifecycleScope; each accepted click builds a new
        // ShowReducedViewAction and invokes it.
        binding.setEmailButton.setOnClickWithThrottle(lifecycleScope) {
            ShowReducedViewAction(this)()
        }
    }

    companion object
}
