/*
 * Collects validUntilText from the my-offers view model and writes each emitted string unchanged
 * into label14 of the fragment's binding. invoke suspends for the whole collection.
 */
package myoffers.detail

import kotlinx.coroutines.flow.FlowCollector

class ProcessorsInitLambda(
    private val fragment: MyOffersDetailFragment
) {
    suspend operator fun invoke() {
        MyOffersDetailFragment.getMyOffersViewModel(fragment).validUntilText
            .collect(TitleCollector(fragment))
    }

    private class TitleCollector(
        private val fragment: MyOffersDetailFragment
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            fragment.binding!!.label14.text = value
        }
    }
}
