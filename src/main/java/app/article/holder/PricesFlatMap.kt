/*
 * Turns an article preview into a flow of request-kind and price pairs. It asks the price manager
 * for all prices, using the regular and cip prices and the weight flag, then runs
 * PriceSubscribeCollector on each emission.
 */
package app.article.holder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import app.model4.RequestKind
import app.prices.PriceItem
import app.mapper.ElasticArticlePreview

/**
 * Emits the prices of an article.
 */
internal class PricesFlatMap(
	private val holder: ArticleViewHolder,
) {
	suspend operator fun invoke(
		collector: FlowCollector<Pair<RequestKind?, PriceItem>>,
		value: ElasticArticlePreview,
	) {
		val prices: Flow<Pair<RequestKind?, PriceItem>> =
			holder.priceManager.getAllPrices(
				prices = value.prices,
				cipPrices = value.cipPrices,
				byWeight = value.weightIndicator,
			)
				.transformLatest { PriceSubscribeCollector(holder).run { invoke(it) } }
		collector.emitAll(prices)
	}
}
