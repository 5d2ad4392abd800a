/*
 * A serializable callback that, given a chosen position, confirms adding the captured product
 * through the owning fragment's article view model.
 */
package app.relatedarticles

import app.articles.viewmodel.AddProductRequest

class PositionSelectedListener(
    private val owner: RelatedArticlesFragment,
    private val item: AddProductRequest,
) : (Int) -> Unit, java.io.Serializable {

    override fun invoke(position: Int) {
        RelatedArticlesFragment.getRelatedViewModel(owner).addProductDialogConfirmed(item.productId, position)
    }
}
