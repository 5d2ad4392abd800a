/*
 * Shows the privacy policy as HTML in a WebView and switches between the data, loading and error
 * panels according to the view model's policy-text state. The binding is built by hand: each
 * required child is looked up, and a failed lookup throws with the name of that view. Once the
 * view exists, two coroutines collect the view model's flows, but only while the view is at least
 * STARTED. The approve and retry actions launch work in the view model's scope, so that work is
 * not cancelled together with the view.
 */
package app.alvelia.privacypolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.result3.Resource
import app.ui.binding2.PrivacyPolicyBinding
import app.ui2.ViewBindingFragment
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch

class AlveLiaPrivacyPolicyFragment : ViewBindingFragment<PrivacyPolicyBinding>() {

    /**
     * Scoped to the host activity, so the same instance outlives this fragment's recreation and is
     * shared with anything else in that activity that asks for it.
     */
    private val viewModel: AlveLiaPrivacyPolicyViewModel by activityViewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PrivacyPolicyBinding {
        val view = inflater.inflate(R.layout.alvelia_privacy_policy_fragment, container, false)
        // Id of the first required child that is missing, reported in the exception below
        var missingId = R.id.approve_button
        // Lookups run in a fixed order, and missingId is advanced before each one. If
        // approve_button and data_state are found but error_state is not, the chain falls through
        // with missingId equal to R.id.error_state.
        val approveButton = ViewBindings.findChildViewById<QuariRelButton>(view, R.id.approve_button)
        if (approveButton != null) {
            missingId = R.id.data_state
            val dataState = ViewBindings.findChildViewById<LinearLayout>(view, R.id.data_state)
            if (dataState != null) {
                missingId = R.id.error_state
                val errorState = ViewBindings.findChildViewById<ErrorStateView>(view, R.id.error_state)
                if (errorState != null) {
                    missingId = R.id.loading_progress_bar
                    val loadingProgressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading_progress_bar)
                    if (loadingProgressBar != null) {
                        missingId = R.id.privacy_policy_content
                        // The content frame must be present, but it is not passed into the
                        // binding.
                        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.privacy_policy_content) != null) {
                            missingId = R.id.privacy_policy_text
                            val privacyPolicyText = ViewBindings.findChildViewById<WebView>(view, R.id.privacy_policy_text)
                            if (privacyPolicyText != null) {
                                missingId = R.id.privacy_policy_title
                                val privacyPolicyTitle = ViewBindings.findChildViewById<TextView>(view, R.id.privacy_policy_title)
                                if (privacyPolicyTitle != null) {
                                    // The root is cast to FrameLayout, so a layout with a
                                    // different root type fails here with a ClassCastException
                                    // rather than the exception below.
                                    return PrivacyPolicyBinding(
                                        view as FrameLayout,
                                        approveButton,
                                        dataState,
                                        errorState,
                                        loadingProgressBar,
                                        privacyPolicyText,
                                        privacyPolicyTitle
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Gives the full resource name of the missing view, so the message identifies the view
        // instead of showing a bare integer id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        translate("t_conditions") {
            binding.privacyPolicyTitle.text = it
        }
        translate("t_agree") {
            binding.approveButton.text = it
        }

        // The click launches in viewModelScope rather than a view scope, so approval keeps running
        // if the view is destroyed mid-request.
        binding.approveButton.setOnClickWithThrottle(lifecycleScope) {
            with(viewModel) { viewModelScope.launch { ApprovePolicyButtonClickedCoroutine(this@with)() } }
        }

        // JavaScript is enabled before any HTML is loaded, so scripts in the policy markup can
        // run.
        binding.privacyPolicyText.settings.javaScriptEnabled = true

        // Uses the view's lifecycle rather than the fragment's, so collection stops when the view
        // is destroyed and binding is never touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            val lifecycle = viewLifecycleOwner.lifecycle
            // The block is cancelled on STOP and restarted on each START, so both flows are
            // collected again every time the view returns to the foreground.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector runs as its own child coroutine, because collect suspends
                // indefinitely and a second collect in sequence would never start.
                launch {
                    viewModel.policyTextFlow.collect {
                        when (it) {
                            is Resource.Success<String> -> {
                                binding.dataState.visibility = View.VISIBLE
                                binding.errorState.visibility = View.GONE
                                binding.loadingProgressBar.visibility = View.GONE
                                binding.approveButton.visibility = View.VISIBLE
                                // Empty base and history URLs are passed, and the string is
                                // rendered as HTML decoded as UTF-8.
                                binding.privacyPolicyText.loadDataWithBaseURL(
                                    "",
                                    it.data,
                                    "text/html",
                                    "UTF-8",
                                    ""
                                )
                            }

                            is Resource.Error<String> -> {
                                binding.dataState.visibility = View.GONE
                                binding.errorState.visibility = View.VISIBLE
                                binding.loadingProgressBar.visibility = View.GONE
                                binding.approveButton.visibility = View.GONE
                                // The retry callback re-enters the view model in its own scope;
                                // the error view is given the fragment's lifecycleScope, not the
                                // view's.
                                binding.errorState.showError(
                                    it.error,
                                    lifecycleScope
                                ) {
                                    with(viewModel) { viewModelScope.launch { ErrorStateButtonClickedCoroutine(this@with)() } }
                                }
                            }

                            is Resource.Pending<String> -> {
                                // While pending, the data panel stays visible under the progress
                                // bar and the approve button is hidden until the text arrives.
                                binding.dataState.visibility = View.VISIBLE
                                binding.errorState.visibility = View.GONE
                                binding.loadingProgressBar.visibility = View.VISIBLE
                                binding.approveButton.visibility = View.GONE
                            }
                        }
                    }
                }
                launch {
                    viewModel.loadingFlow.collect {
                        // Drives only the button's loading state, independently of which panel the
                        // policy state is showing.
                        binding.approveButton.setLoading(it)
                    }
                }
            }
        }
    }

    companion object
}
