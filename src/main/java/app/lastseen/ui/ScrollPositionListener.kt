/*
 * Forwards the dialog's chosen number with the request's product id to the fragment's article view
 * model.
 */
package app.lastseen.ui

import app.articles.viewmodel.AddProductRequest

class ScrollPositionListener (private val fragment : LastSeenArticleFragment, private val state : AddProductRequest) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.articleViewModel.addProductDialogConfirmed(state.productId, p1)
    }
}
