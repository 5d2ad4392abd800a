/*
 * Screen where the user enters a verification code, sharing CardLoginViewModel with its activity.
 * Share data passed in the arguments is treated as a ready code and submitted as soon as the view
 * exists. While the view is at least STARTED, collectors keep labels and buttons in step with view
 * model state. A code is submitted on the IME done action, on reaching the field's maximum length,
 * or from the verify button, and all three go through submitCode.
 */
package app.cardlogin

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.ui2.ViewBindingFragment
import com.quarirel.mojemetrosk.R
import databinding.VerifyFragmentBinding
import extensions.setOnClickWithThrottle
import app.crash.TitleHost
import kotlinx.coroutines.launch

class VerifyFragment : ViewBindingFragment<VerifyFragmentBinding>() {
    internal val viewModel by activityViewModels<CardLoginViewModel>()
    internal var listener: TitleHost? = null
    /**
     * Read once from the SHARE_DATA argument in onCreate; it stays null when newInstance was given
     * null.
     */
    private var shareData: String? = null

    override fun onAttach(context: Context) {
        // The unchecked cast means a host context that does not implement TitleHost fails here
        // with a ClassCastException.
        listener = context as TitleHost
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shareData = arguments?.getString("SHARE_DATA")
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The share data is verified at once and shown in the pin field; the text watcher is only
        // added further down, so this setText does not trigger a second submission.
        shareData?.let {
            viewModel.verifyVerificationCode(it, shareData)
            binding.pinField.setText(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view is at least STARTED; they are cancelled when it
            // stops and relaunched on the next start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { VerifyForceEmailLambda(this@VerifyFragment) }
                launch {
                    // Only the SMS channel shows the SMS code-not-received hint; EMAIL or any
                    // other type hides it.
                    viewModel.verificationType.collect {
                        binding.tvCodeNotReceivedSMS.isVisible =
                            it == CardLoginViewModel.VerificationType.SMS
                    }
                }
                launch { VerifyObserveDataLambda(this@VerifyFragment) }
                launch { VerifyObserveMessageLambda(this@VerifyFragment) }
                launch { VerifyLoadingJob(this@VerifyFragment)() }
                launch { VerifyPhoneJob(this@VerifyFragment)() }
                // The verify button stays disabled while isCodeSubmittingFlow is true, so it
                // cannot be tapped again mid-submission.
                launch { viewModel.isCodeSubmittingFlow.collect { binding.btnVerify.isEnabled = !it } }
            }
        }

        binding.pinField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitCode()
            }
            // Returning false leaves the action unconsumed, so the system's default handling for
            // it still runs.
            false
        }

        binding.pinField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Submits once the code fills the field's maximum length.
                val maxLength = binding.pinField.filters
                    .filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max
                // Only an exact match submits: with a maximum of 6, typing the sixth digit calls
                // submitCode. If the field has no LengthFilter, maxLength is null and the code is
                // never submitted automatically.
                if (maxLength != null && s != null && s.length == maxLength) submitCode()
            }
        })

        binding.btnVerify.setOnClickWithThrottle(lifecycleScope) {
            submitCode()
        }

        binding.btnSendAgain.setOnClickWithThrottle(lifecycleScope) {
            ResendCodeAction(this@VerifyFragment)()
        }

        binding.btnSendForceEmail.setOnClickWithThrottle(lifecycleScope) {
            // This only raises resendCodeRequested; ResendCodeJob lowers it again by emitting
            // false after a resend.
            viewModel.resendCodeRequested.value = true
        }

        translate("t_whats_your_code") { binding.tvWhatsYourCode.text = it }
        translate("t_verify_code_action") { binding.btnVerify.setText(it) }
        translate("t_send_again") { binding.btnSendAgain.text = it }
        translate("t_send_code_email") { binding.btnSendForceEmail.text = it }
        translate("t_code_not_received") { binding.tvCodeNotReceived.text = it }
        translate("t_number_verification") { binding.tvEnterCode.text = it }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        VerifyFragmentBinding.inflate(inflater, container, false)

    internal fun submitCode() {
        val code = binding.pinField.text.toString()
        // The property is copied to a local so the launched work keeps the value read here;
        // running in viewModelScope lets the submission outlive this fragment's view.
        val shareData = shareData
        viewModel.viewModelScope.launch { VerifyCodeLambda(code, viewModel, shareData) }
    }

    // Shows the label on the button in the theme's secondary colour and enables it.
    internal fun enableSendForceEmailButton(text: String) {
        binding.btnSendForceEmail.text = text
        val array = requireContext().theme.obtainStyledAttributes(intArrayOf(R.attr.secondary))
        // If the theme lacks the secondary attribute, getColor returns the default 0, which is a
        // fully transparent colour.
        val color = array.getColor(0, 0)
        array.recycle()
        binding.btnSendForceEmail.setTextColor(color)
        binding.btnSendForceEmail.isEnabled = true
    }

    // Shows the label on the button in the theme's secondary colour and enables it.
    internal fun enableSendAgainButton(text: String) {
        binding.btnSendAgain.text = text
        val array = requireContext().theme.obtainStyledAttributes(intArrayOf(R.attr.secondary))
        val color = array.getColor(0, 0)
        array.recycle()
        binding.btnSendAgain.setTextColor(color)
        binding.btnSendAgain.isEnabled = true
    }

    companion object {
        fun newInstance(shareData: String?): VerifyFragment {
            val bundle = Bundle()
            // The key is left out for null, so onCreate reads null back through getString.
            if (shareData != null) {
                bundle.putString("SHARE_DATA", shareData)
            }

            return VerifyFragment().apply {
                arguments = bundle
            }
        }
    }
}
