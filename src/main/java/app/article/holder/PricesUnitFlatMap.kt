package app.article.holder

import app.catalog.UnitType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import app.mapper.ElasticArticlePreview

/**
 * Emits the prices of an article for the unit type.
 */
internal class PricesUnitFlatMap(
	private val holder: ArticleViewHolder2,
) {
	suspend operator fun invoke(
		collector: FlowCollector<Any?>,
		value: ElasticArticlePreview,
	) {
		val unitPrices: Flow<Any?> =
			holder.priceManager.getAllPrices(
				prices = value.prices,
				cipPrices = value.cipPrices,
				weightIndicator = value.weightIndicator,
				unitType = UnitType.Unit,
			)
				.flatMapLatest(PriceLabelFlowTransform(holder))
		collector.emitAll(unitPrices)
	}
}
