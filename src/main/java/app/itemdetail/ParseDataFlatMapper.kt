/*
 * Acts as a transformLatest block: for each Triple from upstream, builds a price flow from the
 * article's prices, CIP prices and weight indicator. It passes each PriceFormatter to
 * SubscribeActionPriceFlatMap, then ParseDataLambdaFlatMapper, and forwards every result to the
 * collector.
 */
package app.itemdetail

import app.jalvelix.articles.GetArticleUseCase
import app.mapper.ArticleDetail
import app.prices.PriceFormatter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class ParseDataFlatMapper(
    private val viewModel: ItemDetailViewModel,
    private val item: ArticleDetail,
    private val selection: GetArticleUseCase.ArticleDetailData,
) : suspend (FlowCollector<Any?>, Triple<String?, String?, String?>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        lastValue: Triple<String?, String?, String?>,
    ) {
        val priceFlow =
            viewModel.priceManager
                .getAllPrices(item.prices, item.cipPrices, item.weightIndicator)
                .transformLatest<PriceFormatter, String?> { SubscribeActionPriceFlatMap(this, it, viewModel) }
        // Both stages use transformLatest, so a newer upstream value cancels the work still
        // running for the older one.
        priceFlow
            .transformLatest(ParseDataLambdaFlatMapper(viewModel, item, selection, lastValue))
            .also { flow -> collector.emitAll(flow) }
    }
}
