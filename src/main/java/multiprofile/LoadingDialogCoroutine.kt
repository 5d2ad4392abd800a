/*
 * Shows the loading dialog when cardClickEvents emits true and dismisses it when it emits false.
 * The dialog is held on the widget, so one instance is built lazily and reused.
 */
package multiprofile

import app.ui.LoadingDialogFragment
import kotlinx.coroutines.flow.FlowCollector

object LoadingDialogCoroutine {

    private class LoadingDialogCollector(private val widget: MultiProfileCardCollectionWidget) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean)
        {
        if (value) {
            // The dialog is created only on the first true. Later true values show the same
            // instance again.
            if (widget.loadingDialog == null) {
                widget.loadingDialog = LoadingDialogFragment()
            }
            widget.loadingDialog?.show(
                widget.parentFragmentManager,
                "multiprofileLoadingDialog"
            )
        } else widget.loadingDialog?.dismiss()
        }
    }

    suspend fun MultiProfileCardCollectionWidget.observeLoadingDialog()
    {
    viewModel.cardClickEvents.collect(LoadingDialogCollector(this))
    }
}
