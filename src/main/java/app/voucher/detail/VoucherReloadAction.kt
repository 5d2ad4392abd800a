/*
 * Retry callback given to the error view that runs the view model's errorStateButtonClicked in
 * viewModelScope.
 */
package app.voucher.detail

import androidx.lifecycle.viewModelScope
import com.quarirel.voucher.ui.voucherDetail.VoucherActivity
import kotlinx.coroutines.launch

class VoucherReloadAction(private val activity: VoucherActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            viewModel.errorStateButtonClicked()
        }
    }
}
