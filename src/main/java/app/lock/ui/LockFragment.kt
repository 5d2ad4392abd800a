/*
 * Runs the lock screen. An on-screen number keyboard fills a PIN field. A completed PIN, biometric
 * callbacks and button taps are passed to the activity-scoped LockViewModel as coroutines, mostly
 * in viewModelScope. In the other direction, the fragment collects the view model's flows while
 * its view is at least STARTED, and uses them to set texts, the log-out button state and the
 * fingerprint group's visibility. Setup at attach time marks the lock active and starts handling
 * login events.
 */
package app.lock.ui

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.toSpanned
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.binding.pin.FragmentLockBinding
import app.parcel.TextChangeListener
import app.ui.dialog2.BiometricCallback
import app.ui2.ViewBindingFragment
import com.quarirel.core.ui.widgets.keyboards.NumKeyboard
import com.poovam.pinedittextfield.PinField
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.ErrorLogger

class LockFragment : ViewBindingFragment<FragmentLockBinding>(), BiometricCallback {

    /**
     * Shared with the host activity, so this state outlives any single instance of this fragment.
     */
    val viewModel: LockViewModel by activityViewModels()

    companion object {
        const val ZERO = 0
    }

    /**
     * The PIN and Touch ID jobs run in lifecycleScope, so they end with this fragment, and each new
     * attach launches them again; the lockout countdown runs in viewModelScope, so it outlives it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Started in viewModelScope, so setting the locked flag is not cancelled if the fragment
        // detaches first.
        viewModel.viewModelScope.launch {
            viewModel.setLockActive()
        }

        // Events go to handleDataEvent in arrival order until the fragment's lifecycle is
        // destroyed.
        viewModel.loginEvents
            .onEach { viewModel.handleDataEvent(it) }
            .launchIn(lifecycleScope)
        lifecycleScope.launch { viewModel.startAppLogout() }
        viewModel.viewModelScope.launch { viewModel.observeAttempts() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every collector below is cancelled when the view drops below STARTED and relaunched
            // when it returns, so no view is touched while stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.isTryAgainVisible2.collect { if (it) revealFingerprintGroup() } }

                launch { viewModel.tryAgainMessage.collect { binding.tryAgain.text = it } }

                launch { ObserveDataContinuation(this@LockFragment).invokeSuspend() }

                // The same flag also gates keyboard input in KeyboardInputListener, so the log-out
                // button and PIN entry follow one value.
                launch { viewModel.isLoading2.collect { binding.logOut.isEnabled = it } }

                launch { ObserveActiveContinuation(this@LockFragment).invokeSuspend() }

                launch { viewModel.isTryAgainVisible2.collect { if (it) onFingerprintAuthenticationStarted() } }

                launch { observeDialog(this@LockFragment) }

                launch { ResultObserverCoroutine(this@LockFragment)() }
            }
        }

        translate("t_dont_know") { binding.numberKeyboard.setLeftButtonText(it) }
        translate("t_touch_id_request") { binding.fingerprintText.text = it }
        translate("t_forgotten_code") { binding.forgotCode.text = it }
        translate("t_log_out") { binding.logOut.text = it.toSpanned() }

        binding.pinInput.apply {
            // The field is disabled, so its text comes only from setText in KeyboardInputListener.
            setInputType(InputType.TYPE_CLASS_NUMBER)
            isEnabled = false
            // Fires once every field is filled, which hands the full PIN to the view model.
            setOnTextCompleteListener(PinEnteredListener())
        }

        binding.numberKeyboard.run {
            setShowType(NumKeyboard.ShowType.STRING_INPUT)
            setRightType(NumKeyboard.RightType.BACK)
            // The left button signs out, the same as the log-out link.
            setLeftButtonClick {
                viewModel.viewModelScope.launch {  viewModel.signOut() }
            }
            inputListener = KeyboardInputListener(this)
        }

        // The throttle runs in lifecycleScope, while the login itself runs in viewModelScope and
        // is not tied to this view.
        binding.fingerprintGroup.setOnClickWithThrottle(lifecycleScope) {
            viewModel.viewModelScope.launch { viewModel.openFingerprint() }
        }
        binding.logOut.setOnClickWithThrottle(lifecycleScope) {
            viewModel.viewModelScope.launch { viewModel.signOut() }
        }
    }

    inner class PinEnteredListener : PinField.OnTextCompleteListener {
        override fun onTextComplete(enteredText: String) {
            // The PIN check runs in viewModelScope, so it completes even if the view goes away
            // meanwhile.
            viewModel.viewModelScope.launch {
                viewModel.enterPin(enteredText)
            }
        }
    }

    // Mirrors keyboard input into the pin field while input is allowed.
    inner class KeyboardInputListener(
        private val keyboard: NumKeyboard
    ) : TextChangeListener {
        override fun onTextChanged(text: String) {
            if (viewModel.isLoading2.value) {
                // Extra digits are dropped. For example, with 4 fields a fifth key leaves the
                // field at 4 digits and gives no vibration.
                if (text.length <= binding.pinInput.numberOfFields) {
                    binding.pinInput.setText(text)
                    // Haptic feedback is given only when the text was accepted into the field.
                    binding.numberKeyboard.vibrate(keyboard.context)
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentLockBinding {
        return FragmentLockBinding.inflate(inflater, parent, false)
    }

    /**
     * Only the numeric code reaches the view model.
     */
    override fun onError(errorCode: Int, errString: CharSequence) {
        viewModel.viewModelScope.launch {
            viewModel.onBiometricError(errorCode)
        }
    }

    override fun onFailure() {
        viewModel.viewModelScope.launch {

            viewModel.onBiometricFailure()
        }
    }

    fun onFingerprintAuthenticationStarted() {
        binding.fingerprintGroup.visibility = View.VISIBLE
    }

    fun revealFingerprintGroup() {
        binding.fingerprintGroup.visibility = View.VISIBLE
    }

    /**
     * Help and cancel callbacks only log and leave the lock state unchanged.
     */
    override fun onHelp(helpString: CharSequence) {
        ErrorLogger.d(helpString.toString())
    }

    override fun onCancel() {
        ErrorLogger.d("Authentication cancelled")
    }

    /**
     * Runs in viewModelScope, so success handling continues after the fragment is gone.
     */
    override fun onSuccess() {
        viewModel.viewModelScope.launch { BiometricSuccessCoroutine(viewModel)() }
    }
}
