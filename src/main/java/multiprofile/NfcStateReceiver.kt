/*
 * Listens for NFC adapter state broadcasts and tells the view model whether NFC is on or off.
 */
package multiprofile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter

class NfcStateReceiver(private val widget: MultiProfileCardCollectionWidget) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == NfcAdapter.ACTION_ADAPTER_STATE_CHANGED) {
                // The NFC state is updated as soon as the adapter starts switching.
                when (intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF)) {
                    // Only the two transitional states act. STATE_ON, STATE_OFF and a missing
                    // extra, which defaults to STATE_OFF, change nothing.
                    NfcAdapter.STATE_TURNING_ON -> {
                        widget.viewModel.setNfcState(true)
                    }
                    NfcAdapter.STATE_TURNING_OFF -> {
                        widget.viewModel.setNfcState(false)
                    }
                }
            }
        }
    }
