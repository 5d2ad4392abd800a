/*
 * Keeps the card list's adapter in step with hasNearbyBusiness. Each true installs nfcCardAdapter
 * and each false installs cardsAdapter. The extension suspends inside collect until the flow ends.
 */
package multiprofile

import kotlinx.coroutines.flow.FlowCollector

object AdapterSwitchCoroutine {

    private class AdapterSwitchCollector(private val widget: MultiProfileCardCollectionWidget) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean)
        {
        val currentAdapter = widget.binding.cardCollection.adapter

        if(value) {
            // The adapter is reassigned only when it differs, so repeated equal values leave the
            // list untouched.
            if (currentAdapter != widget.nfcCardAdapter)
                widget.binding.cardCollection.adapter = widget.nfcCardAdapter
        } else {
            if (currentAdapter != widget.cardsAdapter)
                widget.binding.cardCollection.adapter = widget.cardsAdapter
        }
        }
    }

    suspend fun MultiProfileCardCollectionWidget.observeAdapterSwitch()
    {
        viewModel.hasNearbyBusiness.collect(AdapterSwitchCollector(this))
    }
}
