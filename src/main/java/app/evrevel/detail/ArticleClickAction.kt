package app.evrevel.detail

import app.solvibex.SharedCart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Whether the row of the user with this id shows its remove button: the cart's owner may remove
 * the users it is shared with, as canStopShare says (written from its caller, CartFlowFactory: the
 * class was missing).
 */
class ArticleClickAction(
    private val sharedCartState: StateFlow<SharedCart?>,
    private val viewModel: SharedCartDetailViewModel,
    private val id: String,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        sharedCartState.filterNotNull()
            .map { viewModel.sharedCartService.isAllowed(it.ownerRight) && it.ownerRight.id != id }
            .collect(collector)
    }
}
