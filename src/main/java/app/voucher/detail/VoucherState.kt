/*
 * Screen states for a voucher: loading, or formatted amounts with progress bar values.
 */
package app.voucher.detail

internal sealed class VoucherState {
    object Loading : VoucherState()

    data class Data(
        val forwardedAmount: String,
        val spentAmount: String,
        val disposableLimit: String,
        val progressBarMax: Float,
        val progress: Float
    ) : VoucherState()
}
