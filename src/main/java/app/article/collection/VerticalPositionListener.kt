/*
 * Serializable callback that confirms an add-product request by sending its product id and the
 * received integer to the fragment's article view model.
 */
package app.article.collection

import app.articles.viewmodel.AddProductRequest

class VerticalPositionListener(
    private val fragment: ArticleVerticalCollectionFragment,
    private val item: AddProductRequest,
) : Function1<Int, Unit>, java.io.Serializable {
    override fun invoke(p1: Int) {
        fragment.requireArticleViewModel()
            .addProductDialogConfirmed(item.productId, p1)
    }
}
