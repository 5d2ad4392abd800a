/*
 * Turns each add-product request from the related-articles view model into a dialog: observeData
 * collects productRequests, and for every value emit opens that request's dialog on the fragment's
 * child fragment manager with a PositionSelectedListener bound to the fragment and request.
 */
package app.relatedarticles

import app.articles.viewmodel.AddProductRequest
import kotlinx.coroutines.flow.FlowCollector

class RelatedArticleObserveDataCoroutine(
    private val fragment: RelatedArticlesFragment
) {
    private class FragmentCollector(
        private val fragment: RelatedArticlesFragment
    ) : FlowCollector<AddProductRequest> {
        override suspend fun emit(value: AddProductRequest) {
            value.addProductDialog(
                fragment.childFragmentManager, PositionSelectedListener(
                    fragment,
                    value
                )
            )
        }

    }

    suspend fun observeData() {
        // collect suspends until the flow ends or the calling coroutine is cancelled.
        RelatedArticlesFragment.getRelatedViewModel(fragment).productRequests.collect(FragmentCollector(fragment))
    }
}
