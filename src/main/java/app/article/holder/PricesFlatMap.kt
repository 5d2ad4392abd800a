package app.article.holder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import app.mapper.ElasticArticlePreview

/**
 * Emits the prices of an article.
 */
internal class PricesFlatMap(
	private val holder: ArticleViewHolder2,
) {
	suspend operator fun invoke(
		collector: FlowCollector<Any?>,
		value: ElasticArticlePreview,
	) {
		val prices: Flow<Any?> =
			holder.priceManager.getAllPrices(
				prices = value.prices,
				cipPrices = value.cipPrices,
				weightIndicator = value.weightIndicator,
			)
				.flatMapLatest(PriceSubscribeCollector(holder))
		collector.emitAll(prices)
	}
}
