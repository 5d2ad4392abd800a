/*
 * Suspending block that collects the activity view model's current state into a
 * VoucherStateCollector bound to this binding, suspending until the flow ends or is cancelled.
 */
package app.voucher.detail

import app.databinding.VoucherDetailBinding
import com.quarirel.voucher.ui.voucherDetail.VoucherActivity
import kotlinx.coroutines.CoroutineScope

class SetVoucherDataCoroutine(private val activity: VoucherActivity, private val binding : VoucherDetailBinding) : suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(p1: CoroutineScope)  {
        activity.viewModel.currentState.collect(VoucherStateCollector(activity,binding))
    }
}
