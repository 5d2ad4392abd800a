/*
 * Works like PricesFlatMap, except it requests prices in the Unit unit type and passes each
 * emission through PriceLabelFlowTransform to emit single price items.
 */
package app.article.holder

import app.catalog.UnitType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import app.prices.PriceItem
import app.mapper.ElasticArticlePreview

/**
 * Emits the prices of an article for the unit type.
 */
internal class PricesUnitFlatMap(
	private val holder: ArticleViewHolder,
) {
	suspend operator fun invoke(
		collector: FlowCollector<PriceItem>,
		value: ElasticArticlePreview,
	) {
		val unitPrices: Flow<PriceItem> =
			holder.priceManager.getAllPrices(
				prices = value.prices,
				cipPrices = value.cipPrices,
				byWeight = value.weightIndicator,
				unitType = UnitType.Unit,
			)
				.transformLatest { PriceLabelFlowTransform(holder)(this, it) }
		collector.emitAll(unitPrices)
	}
}
