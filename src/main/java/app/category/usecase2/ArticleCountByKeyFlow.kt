/*
 * Works like the ID-based flow but starts from a category key. For each upstream device ID, the
 * collector first looks up a category ID through countResults, then calls createBusiness with it
 * and emits the wrapped Result. The lookup is not cached, so every device ID costs two retried
 * calls.
 */
package app.category.usecase2

import app.api.graphql.AvailabilityStatus
import app.api.graphql.PriceUnit
import app.result2.Result
import app.result2.wrapBody
import core.result.queryRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArticleCountByKeyFlow(
    private val upstream: Flow<String>,
    private val useCase: GetArticleCountByCategoryKeyUseCase,
    private val categoryKey: String
) : Flow<Result<Int>> {
    override suspend fun collect(collector: FlowCollector<Result<Int>>) {
        val flowCollector = ArticleCountByKeyCollector(collector, useCase, categoryKey)
        upstream.collect(flowCollector)
    }

    class ArticleCountByKeyCollector(
        private val collector: FlowCollector<Result<Int>>,
        private val useCase: GetArticleCountByCategoryKeyUseCase,
        private val categoryKey: String
    ) : FlowCollector<String> {
        override suspend fun emit(deviceId: String) {
            // Resolve the category key to its ID before counting
            val categoryId = queryRetry(3) {
                useCase.categoryRepository.countResults(categoryKey)
            } ?: throw Exception("No category ID")
            val result = queryRetry(3) {
                Result.wrapBody(
                    useCase.categoryRepository.createBusiness(
                        categoryId = categoryId,
                        name = deviceId,
                        lat = null,
                        lng = null,
                        address = "",
                        tags = null,
                        priceUnit = PriceUnit.UNIT,
                        availabilityStatus = AvailabilityStatus.AVAILABLE
                    )
                )
            }
            collector.emit(result)
        }
    }
}
