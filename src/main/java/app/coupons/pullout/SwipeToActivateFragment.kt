/*
 * Shows one coupon with a swipe-to-activate panel, driven entirely by the activity-scoped
 * CouponViewModel. Swiping the panel sets SWIPED_QUESTION; Yes then calls activateCouponConfirmed,
 * and No sets NOT_SWIPED. Which of the three panels shows is decided only by the swipeState
 * collector, so every button and swipe acts by changing view-model state, never views directly.
 * All collectors start inside one repeatOnLifecycle(STARTED) block, so they are cancelled when the
 * view stops and relaunched from the current flow values when it starts again.
 */
package app.coupons.pullout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.coupons.viewmodel.CouponViewModel
import app.coupons.viewmodel.CouponViewModel.ApplicationType
import app.databinding.SwipeToActivateCouponFragmentBinding
import app.model.SwipeState
import app.ui2.ViewBindingFragment
import barcode.BarcodeUtils
import com.quarirel.mojemetrosk.R
import com.google.zxing.BarcodeFormat
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Fragment whose views are all derived from the shared view model's flows; the fragment keeps no
 * screen state of its own.
 */
class SwipeToActivateFragment : ViewBindingFragment<SwipeToActivateCouponFragmentBinding>() {

    /**
     * activityViewModels returns the instance owned by the host activity, so any other fragment in
     * that activity reading CouponViewModel sees and changes the same swipe state.
     */
    internal val viewModel: CouponViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each translate call passes the resolved text to a callback that writes exactly one
        // label.
        translate("t_my_offers_activate_coupon_staff_required") { text ->
            binding.swipeableFragmentSwipeInfo.text = text
        }
        translate("t_coupon_use_with_tearing") { text ->
            binding.swipeableFragmentSwipeInfoTop.text = text
        }
        translate("t_my_offers_activate_coupon_application_irreversible") { text ->
            binding.swipeableFragmentSwipeInfoBottom.text = text
        }
        translate("t_my_offers_warning") { text ->
            binding.couponActivateQuestion.text = text
        }
        translate("t_yes") { text ->
            binding.couponBtnYes.text = text
        }
        translate("t_no") { text ->
            binding.couponBtnNoText.text = text
        }

        // No returns to NOT_SWIPED, which the swipeState collector below turns into the swipe
        // panel again.
        binding.couponBtnNo.setOnClickWithThrottle(lifecycleScope) {
            viewModel.setSwipeState(SwipeState.NOT_SWIPED)
        }

        // Yes only hands the confirmation to the view model; the screen changes once swipeState
        // emits a new value.
        binding.couponBtnYes.setOnClickWithThrottle(lifecycleScope) {
            viewModel.activateCouponConfirmed()
        }

        // Collecting on the view lifecycle with STARTED means binding is touched only while the
        // view exists and is visible, and each restart re-reads the latest emitted values.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // couponTextView is visible for EMPTY alone and hidden for every other state.
                    viewModel.swipeState.collect { state ->
                        binding.couponTextView.isVisible = state == SwipeState.EMPTY
                        // Each branch shows at most one of swipedState, couponQuestionState and
                        // swipeAbleState and hides the other two.
                        when(state) {
                            SwipeState.NOT_SWIPED -> {
                                binding.swipedState.isVisible = false
                                binding.couponQuestionState.isVisible = false
                                binding.swipeAbleState.isVisible = true
                                // Only this branch touches window brightness, resetting it
                                // whenever the panel is ready to be swiped.
                                enableBarcodeScreenNoBrightnes()
                            }

                            SwipeState.SWIPED_QUESTION -> {
                                binding.couponQuestionState.isVisible = true
                                binding.swipeAbleState.isVisible = false
                                binding.swipedState.isVisible = false
                            }

                            SwipeState.OPEN_ACTIVE -> {
                                binding.swipedState.isVisible = true
                                binding.couponQuestionState.isVisible = false
                                binding.swipeAbleState.isVisible = false
                            }
                            // UNLIMITED and EMPTY hide all three panels; EMPTY still shows
                            // couponTextView from the line above.
                            SwipeState.UNLIMITED, SwipeState.EMPTY-> {
                                binding.swipedState.isVisible = false
                                binding.couponQuestionState.isVisible = false
                                binding.swipeAbleState.isVisible = false
                            }
                        }
                    }
                }

                launch {
                    // Progress and max arrive on separate flows with no ordering between them,
                    // each converted with toInt.
                    viewModel.intervalCurrent.collect { current ->
                        binding.remainingTimeProgress.progress = current.toInt()
                    }
                }

                launch {
                    viewModel.intervalTotal.collect { total ->
                        binding.remainingTimeProgress.max = total.toInt()
                    }
                }

                launch {
                    // Any occurrence of "text_", not only a prefix, marks a plain-text coupon; all
                    // occurrences are removed, so "text_AB12" shows "AB12" and the barcode image
                    // is hidden.
                    viewModel.couponTextView.collect { couponNumber ->
                        if (couponNumber.contains("text_")) {
                            val couponTxt = couponNumber.replace("text_", "")
                            binding.barcode.isGone = true
                            binding.textCoupon.isVisible = true
                            binding.textCoupon.text = couponTxt
                        } else {
                            // The length picks the symbology: "12345678" has 8 characters and
                            // becomes EAN_8, 13 gives EAN_13, 22 gives ITF. Any other length
                            // returns from this collect call, leaving the barcode and text views
                            // as they were.
                            val barcodeFormat = when (couponNumber.length) {
                                8 -> BarcodeFormat.EAN_8
                                13 -> BarcodeFormat.EAN_13
                                22 -> BarcodeFormat.ITF
                                else -> return@collect
                            }

                            val barcode = BarcodeUtils.encodeBarcode(
                                requireContext(),
                                couponNumber,
                                barcodeFormat
                            )

                            // The generated bitmap replaces any earlier image before the barcode
                            // view is shown and the text view hidden.
                            binding.barcode.setImageBitmap(barcode)
                            binding.barcode.isVisible = true
                            binding.textCoupon.isGone = true
                        }
                    }
                }

                // Launched in the same repeating scope, so it starts and is cancelled together
                // with the other collectors.
                launch { CouponTextObserver(this@SwipeToActivateFragment).observe() }

                launch {
                    viewModel.intervalCurrentText.collect {
                        binding.remainingTime.text = it
                    }
                }

                launch {
                    // Each value is a pair of type and label; the card is hidden only for UNKNOWN,
                    // though the label text is still set.
                    viewModel.couponApplicationType
                        .collect { appTypeHolder ->
                            binding.couponTypeCard.isVisible = appTypeHolder.first != ApplicationType.UNKNOWN
                            binding.couponTypeText.text = appTypeHolder.second

                            // Colours come from theme attributes; getColor(0, 0) falls back to 0,
                            // fully transparent, when the attribute does not resolve, and recycle
                            // releases the typed array after the single read.
                            when (appTypeHolder.first) {
                                ApplicationType.UNKNOWN -> {}
                                ApplicationType.VOUCHER -> {
                                    binding.couponTypeCard.setCardBackgroundColor(
                                        requireContext().theme.obtainStyledAttributes(intArrayOf(R.attr.special))
                                            .let { attrs -> attrs.getColor(0, 0).also { attrs.recycle() } }
                                    )
                                    binding.couponTypeText.setTextColor(
                                        requireContext().theme.obtainStyledAttributes(intArrayOf(R.attr.onSpecial))
                                            .let { attrs -> attrs.getColor(0, 0).also { attrs.recycle() } }
                                    )
                                }

                                ApplicationType.ITEMDISCOUNT -> {
                                    binding.couponTypeCard.setCardBackgroundColor(
                                        requireContext().theme.obtainStyledAttributes(intArrayOf(R.attr.special2))
                                            .let { attrs -> attrs.getColor(0, 0).also { attrs.recycle() } }
                                    )

                                    binding.couponTypeText.setTextColor(
                                        requireContext().theme.obtainStyledAttributes(intArrayOf(R.attr.onSurfaceH))
                                            .let { attrs -> attrs.getColor(0, 0).also { attrs.recycle() } }
                                    )
                                }

                                ApplicationType.VOUCHERANDITEMDISCOUNT -> {
                                    binding.couponTypeCard.setCardBackgroundColor(
                                        requireContext().theme.obtainStyledAttributes(intArrayOf(R.attr.secondary))
                                            .let { attrs -> attrs.getColor(0, 0).also { attrs.recycle() } }
                                    )

                                    binding.couponTypeText.setTextColor(
                                        requireContext().theme.obtainStyledAttributes(intArrayOf(R.attr.onSecondaryH))
                                            .let { attrs -> attrs.getColor(0, 0).also { attrs.recycle() } }
                                    )
                                }
                            }
                        }
                }
            }
        }

        // The panel is reset before the state changes, so it is back at its starting position if
        // NOT_SWIPED later shows it again.
        binding.swipeAbleState.setOnSwipeListener {
            binding.swipeAbleState.reset()
            viewModel.setSwipeState(SwipeState.SWIPED_QUESTION)
        }
    }

    /**
     * Passing false inflates the layout against container for its layout params without adding the
     * root to it.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SwipeToActivateCouponFragmentBinding =
        SwipeToActivateCouponFragmentBinding.inflate(inflater, container, false)

    /** Leaves the screen at its own brightness while the panel waits for a swipe (written from its caller). */
    private fun enableBarcodeScreenNoBrightnes() {
        val window = requireActivity().window
        // Reassigning attributes is what makes the window apply the change;
        // BRIGHTNESS_OVERRIDE_NONE returns control of brightness to the system setting.
        window.attributes = window.attributes.apply { screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
