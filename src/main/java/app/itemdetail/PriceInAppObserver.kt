/*
 * Collects priceHistoryFlow. For each pair it shows the in-app price layout and writes the first
 * value into the view for the price without tax and the second into the view for the price with
 * tax.
 */
package app.itemdetail

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class PriceInAppObserver(private val fragment: ItemDetailFragment) {

    suspend fun invoke() {
        fragment.viewModel.priceHistoryFlow.collect(PriceInAppCollector(fragment))
    }

    class PriceInAppCollector(private val fragment: ItemDetailFragment) : FlowCollector<Pair<String, String>> {
        override suspend fun emit(value: Pair<String, String>) {
            val binding = fragment.binding

            val mLayout = binding.priceInAppLayout
            // The layout is only ever made visible here and never hidden, so it stays shown after
            // the first pair.
            mLayout.visibility = View.VISIBLE

            binding.inAppPackagePriceWithoutTax.text = value.first
            binding.inAppPackagePriceWithTax.text    = value.second
        }
    }
}
