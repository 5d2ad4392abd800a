/*
 * Emits the price-visibility pair by observing the users and, for each user list, following the
 * app state. The article preview passed in plays no part in the result.
 */
package app.article.holder

import app.catalog.UnitType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import app.mapper.ElasticArticlePreview

/**
 * Switches to the watchdog list and emits the price visibility state for it.
 */
internal class PriceVisibilityFlatMap(
    private val holder: ArticleViewHolder,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Pair<Boolean, UnitType?>>,
        value: ElasticArticlePreview?,
    ) {
        // Because transformLatest is used, a new user list cancels collection for the previous
        // list and starts it again with the new one.
        val innerFlow: Flow<Pair<Boolean, UnitType?>> = holder.userRepository.observeUsers()
            .transformLatest { PriceVisibilityInnerFlatMap(holder)(this, it) }
        collector.emitAll(innerFlow)
    }
}
