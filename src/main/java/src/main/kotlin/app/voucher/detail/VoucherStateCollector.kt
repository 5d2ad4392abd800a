package app.voucher.detail

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import app.availability.clearShimmer
import app.availability.startShimmer
import app.databinding.VoucherDetailBinding
import app.result3.Resource
import app.utils.ContextUtils
import com.quarirel.voucher.ui.voucherDetail.VoucherActivity
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted resource onto which detail views are visible and what text they show.
 */
class VoucherStateCollector<T>(private val activity: VoucherActivity, private val binding : VoucherDetailBinding): FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Emitted values must be Resource instances, or this cast throws.
        when (val resource = value as Resource<VoucherState?>) {
            is Resource.Success<*> -> {
                when(val state = resource.data){
                    is VoucherState.Loaded-> {
                        handleLoadedState(state)
                    }
                    VoucherState.NotActivated -> {
                        binding.vouchersNotActivated.visibility = VISIBLE
                        binding.voucherFragmentContainer.visibility = GONE
                        binding.errorState.visibility = GONE
                        activity.binding.headerLayout.visibility = GONE
                    }
                    // A success without data leaves every view as it was.
                    null -> {

                    }
                }
            }
            is Resource.Error<*> -> {
                // Only the error view stays visible, and its retry button reloads the voucher.
                binding.vouchersNotActivated.visibility = GONE
                binding.voucherFragmentContainer.visibility = GONE
                activity.binding.headerLayout.visibility = GONE
                binding.errorState.visibility = VISIBLE
                binding.errorState.showError(resource.error, ContextUtils.fromActivity(activity), VoucherReloadAction(activity))
                // The shimmer stops on error and on load, and starts only while pending.
                clearShimmer(binding.shimmerLayout)
            }
            is Resource.Pending<*> -> {
                startShimmer(binding.shimmerLayout)
                activity.binding.headerLayout.visibility = VISIBLE
            }
        }
    }

    /**
     * Writes through activity.binding, not the binding held by this collector.
     */
    private fun handleLoadedState(state: VoucherState.Loaded) {
        activity.binding.headerLayout.visibility = VISIBLE
        activity.binding.vouchersNotActivated.visibility = GONE
        activity.binding.voucherFragmentContainer.visibility = VISIBLE
        activity.binding.errorState.visibility = GONE
        activity.binding.headerTexts.headerTitle.text = state.title
        activity.binding.headerTexts.headerBalance.text = state.balance
        // The code is shown in both codeText and codeValueText, and total and current are
        // converted with toInt() for the progress bar.
        activity.binding.voucherInfo.codeText.text = state.code
        (activity.binding.voucherInfo.codeValueText as TextView).text = state.code
        (activity.binding.voucherInfo.progressIndicator as LinearProgressIndicator).max = state.total.toInt()
        (activity.binding.voucherInfo.progressIndicator as LinearProgressIndicator).progress = state.current.toInt()
        clearShimmer(activity.binding.shimmerLayout)
    }
}
