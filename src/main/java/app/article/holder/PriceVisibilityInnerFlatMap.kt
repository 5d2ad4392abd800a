/*
 * Follows the app state for one user list and hands each state to a PriceVisibilityCollector.
 */
package app.article.holder

import app.catalog.UnitType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

internal class PriceVisibilityInnerFlatMap(
    private val holder: ArticleViewHolder,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Pair<Boolean, UnitType?>>,
        list: List<Any?>,
    ) {
        // Null states are dropped, and collection lasts until the state flow ends or a newer user
        // list cancels it.
        holder.appStateRepository.observeAppState().filterNotNull()
            .collect(
                PriceVisibilityCollector(
                    upstream = collector,
                    list = list,
                ),
            )
    }
}
