/*
 * For each optional string from the price stage, collects the view model's price-visibility flow
 * for the article and its bonus percentage. Every value goes to an ItemDetailEmitter that carries
 * the Triple captured from the outer stage and that string as its id.
 */
package app.itemdetail

import app.jalvelix.articles.GetArticleUseCase
import app.mapper.ArticleDetail
import kotlinx.coroutines.flow.FlowCollector

class ParseDataLambdaFlatMapper(
    private val viewModel: ItemDetailViewModel,
    private val item: ArticleDetail,
    private val selection: GetArticleUseCase.ArticleDetailData,
    private val pairValue: Triple<String?, String?, String?>,
) : suspend (FlowCollector<Any?>, String?) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        lastValue: String?,
    ) {
        ItemDetailViewModel
            .checkPriceVisibility(viewModel, item, selection.actualBonusPercentage)
            .collect(
                ItemDetailEmitter(
                    collector,
                    viewModel,
                    item,
                    selection,
                    pairValue,
                    lastValue,
                ),
            )
    }
}
