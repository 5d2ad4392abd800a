package app.evrevel.detail

import kotlinx.coroutines.flow.asStateFlow

/**
 * Builds a new ArticleClickAction per id. All of them share a read-only StateFlow view of
 * evreVelState.
 */
class CartFlowFactory(private val fragment: EvreVelDetailFragment) : (String) -> ArticleClickAction {
    override fun invoke(id: String): ArticleClickAction =
        fragment.viewModel.let { viewModel ->
            ArticleClickAction(
                viewModel.evreVelState.asStateFlow(),
                viewModel,
                id
            )
        }
}
