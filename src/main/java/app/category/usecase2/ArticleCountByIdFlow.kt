/*
 * Turns a stream of device ID strings into a stream of Result<Int> values, one for each emitted
 * ID. The flow does nothing until it is collected. collect wraps the downstream collector in
 * ArticleCountByIdCollector and subscribes it to upstream. Each device ID then triggers a
 * createBusiness call on the use case's categoryRepository for the fixed categoryId, and the
 * wrapped outcome is forwarded.
 */
package app.category.usecase2

import app.api.graphql.AvailabilityStatus
import app.api.graphql.PriceUnit
import app.result2.Result
import app.result2.wrapBody
import core.result.queryRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArticleCountByIdFlow(
    private val upstream: Flow<String>,
    private val useCase: GetArticleCountByCategoryIdUseCase,
    private val categoryId: Int
) : Flow<Result<Int>> {
    /**
     * Suspends for as long as upstream keeps emitting, and each call builds its own collector.
     */
    override suspend fun collect(collector: FlowCollector<Result<Int>>) {
        val flowCollector = ArticleCountByIdCollector(collector, useCase, categoryId)
        upstream.collect(flowCollector)
    }

    class ArticleCountByIdCollector(
        private val collector: FlowCollector<Result<Int>>,
        private val useCase: GetArticleCountByCategoryIdUseCase,
        private val categoryId: Int
    ) : FlowCollector<String> {
        override suspend fun emit(deviceId: String) {
            // Each device ID gets its own queryRetry of 3 attempts, and the Result it returns
            // is emitted.
            val result = queryRetry(3) {
                // The device ID is passed as the business name, while location, tags and address
                // are left null or empty.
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
