/*
 * Builds an ArticleClickAction for a given id, passing the fragment's view model and a read-only
 * StateFlow view of its shared cart state.
 */
package app.evrevel.detail

import kotlinx.coroutines.flow.asStateFlow

class CartFlowFactory(private val fragment: SharedCartDetailFragment) : (String) -> ArticleClickAction {
    override fun invoke(id: String): ArticleClickAction =
        fragment.viewModel.let { viewModel ->
            ArticleClickAction(
                viewModel.sharedCartState.asStateFlow(),
                viewModel,
                id
            )
        }
}
