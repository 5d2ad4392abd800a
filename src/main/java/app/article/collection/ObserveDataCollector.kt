/*
 * Shows an add-product dialog in the fragment's child fragment manager for each emitted request,
 * with a position listener bound to that request.
 */
package app.article.collection

import app.articles.viewmodel.AddProductRequest
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataCollector(private val fragment: ArticleVerticalCollectionFragment) : FlowCollector<AddProductRequest> {

    override suspend fun emit(value: AddProductRequest) {
        value.addProductDialog(
            fragment.childFragmentManager,
            VerticalPositionListener(fragment, value)
        )
    }

}
