/*
 * On each true from hasNearbyBusiness, attaches a fresh NfcStateReceiver to the widget. If the
 * device reports NFC hardware, it also pushes the adapter's current enabled state into the view
 * model. False values are ignored.
 */
package multiprofile

import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcManager
import kotlinx.coroutines.flow.FlowCollector

object NfcStateCoroutine {

    private class NfcStateCollector(private val widget: MultiProfileCardCollectionWidget) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if(value) {
                widget.nfcReceiver = NfcStateReceiver(widget)

                // A null context makes this chain yield null rather than true, so the state is not
                // set.
                if (widget.context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_NFC) == true)
                {
                    val manager = widget.activity?.getSystemService(Context.NFC_SERVICE) as NfcManager
                    val adapter = manager.defaultAdapter

                    // A device that has the feature but no default adapter is reported as NFC off.
                    if (adapter != null && adapter.isEnabled) {
                        widget.viewModel.setNfcState(true)
                    } else {
                        widget.viewModel.setNfcState(false)
                    }
                }
            }
        }

    }

    suspend fun MultiProfileCardCollectionWidget.observeNfcState()
    {
        viewModel.hasNearbyBusiness.collect(NfcStateCollector(this))
    }

}
