/*
 * Drives the voucher detail screen from a stream of Resource values. Each emission switches which
 * of the content, not-activated and error views are visible. Pending starts the shimmer, and Error
 * shows the error view with a reload action. Loaded data fills the header texts and the progress
 * bar, and the shimmer is cleared after that.
 */
package app.voucher.detail

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import app.availability.clearShimmer
import app.availability.startShimmer
import app.databinding.VoucherDetailBinding
import app.result3.Resource
import util.ContextUtils
import com.quarirel.voucher.ui.voucherDetail.VoucherActivity
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.flow.FlowCollector

class VoucherStateCollector<T>(private val activity: VoucherActivity, private val binding : VoucherDetailBinding): FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The type argument is not checked at runtime, so only an emission that is not a Resource
        // at all throws ClassCastException here.
        when (val resource = value as Resource<VoucherState?>) {
            is Resource.Success<*> -> {
                when(val state = resource.data){
                    is VoucherState.Data-> {
                        handleLoadedState(state)
                    }
                    // Loading shows only the not-activated view and hides the header, and it
                    // leaves the shimmer as it was.
                    VoucherState.Loading -> {
                        binding.vouchersNotActivated.visibility = VISIBLE
                        binding.voucherFragmentContainer.visibility = GONE
                        binding.errorState.visibility = GONE
                        activity.binding.headerLayout.visibility = GONE
                    }
                    // A success without data leaves every view unchanged.
                    null -> {

                    }
                }
            }
            is Resource.Error<*> -> {
                binding.vouchersNotActivated.visibility = GONE
                binding.voucherFragmentContainer.visibility = GONE
                activity.binding.headerLayout.visibility = GONE
                binding.errorState.visibility = VISIBLE
                // VoucherReloadAction lets the error view trigger the view model's
                // errorStateButtonClicked.
                binding.errorState.showError(resource.error, ContextUtils.from(activity), VoucherReloadAction(activity))
                clearShimmer(binding.shimmerLayout)
            }
            is Resource.Pending<*> -> {
                // Pending only starts the shimmer and shows the header, and the other views keep
                // the visibility the previous emission set.
                startShimmer(binding.shimmerLayout)
                activity.binding.headerLayout.visibility = VISIBLE
            }
        }
    }

    /**
     * Shows content and header and hides the not-activated and error views, all through the
     * activity's binding. It then copies the amounts, limit and progress values into the views and
     * clears the shimmer last.
     */
    private fun handleLoadedState(state: VoucherState.Data) {
        activity.binding.headerLayout.visibility = VISIBLE
        activity.binding.vouchersNotActivated.visibility = GONE
        activity.binding.voucherFragmentContainer.visibility = VISIBLE
        activity.binding.errorState.visibility = GONE
        activity.binding.headerTexts.disposableValue.text = state.forwardedAmount
        activity.binding.headerTexts.usedValue.text = state.spentAmount
        // The disposable limit is shown in both firstText and secondView, and the bar's maximum and
        // progress are converted with toInt().
        activity.binding.voucherInfo.firstText.text = state.disposableLimit
        (activity.binding.voucherInfo.secondView as TextView).text = state.disposableLimit
        (activity.binding.voucherInfo.fourthView as LinearProgressIndicator).max = state.progressBarMax.toInt()
        (activity.binding.voucherInfo.fourthView as LinearProgressIndicator).progress = state.progress.toInt()
        clearShimmer(activity.binding.shimmerLayout)
    }
}
