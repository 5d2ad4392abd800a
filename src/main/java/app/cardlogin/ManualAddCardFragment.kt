/*
 * Lets the user type a card number by hand and submits it to the shared CardLoginViewModel. When
 * the view is created, it loads translated title and message texts and resets the number input. It
 * ties the confirm button's active state to the input's count listener and the button's spinner to
 * the view model's isLoading flow. A throttled tap on confirm sends a 13- or 22-digit number for a
 * user lookup and reports any other length as card not found. The host activity must implement
 * TitleHost, because onAttach casts to it.
 */
package app.cardlogin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.crash.BaseActivity
import app.crash.TitleHost
import databinding.ManualCardFragmentBinding
import extensions.setOnClickWithThrottle
import app.ui2.ViewBindingFragment
import keyboard.NumberViewHintSetter
import kotlinx.coroutines.launch
import app.parcel.CountChangeListener

class ManualAddCardFragment : ViewBindingFragment<ManualCardFragmentBinding>() {

    var listener: TitleHost? = null
    /**
     * Scoped to the activity, so every fragment of that activity that asks for CardLoginViewModel
     * gets this same instance.
     */
    internal val viewModel by activityViewModels<CardLoginViewModel>()

    override fun onAttach(context: Context) {
        // Throws ClassCastException if the host is not a TitleHost, and is cleared in onDetach so
        // no detached host is kept.
        listener = context as TitleHost
        super.onAttach(context)
    }
    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        translate("t_card_number") { listener?.setTitle(it) }
        translate("t_check_card", MessageTextBinder(this))
        binding!!.cardNumberView.apply {
            inputMode = 2
            // 22 matches the longest length the confirm check below accepts.
            maxInputLength = 22
            viewBinding.numberText.setText("")
            enteredDigits = StringBuilder("")
            viewBinding.separatorStart.visibility = View.INVISIBLE
            viewBinding.separatorEnd.visibility = View.INVISIBLE
            translator.downloadTranslations("t_fill_card_number", (context as BaseActivity).lifecycleScope, NumberViewHintSetter(this))
        }

        binding!!.cardNumberView.inputListener = object : CountChangeListener {
            override fun onCountChanged(isActive: Boolean) {
                binding!!.confirmCard.setActive(isActive)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED, and starts collecting again each
            // time it returns to that state.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.isLoading.collect {
                        if (it) {
                            binding!!.confirmCard.setLoading(true)
                        } else {
                            binding!!.confirmCard.setLoading(false)
                        }
                    }
                }
            }
        }

        binding!!.confirmCard.setOnClickWithThrottle(lifecycleScope) {
            val cardNumber = binding!!.cardNumberView.cardNumber
            // Only 13- and 22-digit card numbers are accepted
            when (cardNumber.length) {
                // For example, a 16-digit entry skips this branch and emits card not found without
                // any lookup.
                13, 22 -> {
                    // Set before the lookup so the collector above shows the button's loading
                    // state at once.
                    viewModel.isLoading.value = true
                    viewModel.trackEvent(mapOf("action" to "barcodeEntered", "cardId" to cardNumber))
                    viewModel.getUsersByCard(cardNumber, null)
                }
                else -> viewModel.viewModelScope.launch { viewModel.emitCardNotFound() }
            }
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = ManualCardFragmentBinding.inflate(inflater, container, false)
}
