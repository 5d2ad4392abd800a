/*
 * Turns each app state from an upstream flow into one item-count result for fixed parameters. Each
 * call to collect collects the upstream itself, so every state triggers a fresh repository query.
 * That query combines the state's group and price unit with the stored filter parameters.
 */
package app.category.usecase

import app.category.usecase.GetCategoryItemCountUseCase.GetCategoryItemCountUseCaseParams
import app.result2.Result
import app.result2.wrapBody
import com.quarirel.core.domain.model.appState.AppState
import core.result.ErrorType
import core.result.queryRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import providers.PriceUnitMapper

class CategoryItemCountFlow(private val upstream: Flow<AppState>,
                            private val params: GetCategoryItemCountUseCaseParams,
                            private val useCase: GetCategoryItemCountUseCase) : Flow<Result<Int?>> {

    override suspend fun collect(collector: FlowCollector<Result<Int?>>) {

        // return@collect below ends only the handling of the current state; later states are still
        // collected, and each produces its own emission.
        upstream.collect {

            // Without a usable category id or key there is nothing to count.
            if (params.categoryId == null || params.categoryId == -1) {
                if (params.categoryKey == null) {
                    collector.emit(Result.Failure(ErrorType.ErrorCode.UNKNOWN, null))
                    return@collect
                }
            }

            // Example: categoryId -1 with categoryKey "k" takes the updateBusiness branch, while
            // categoryId 5 takes createBusiness and the key is ignored.
            val result = queryRetry(3) {
                when {
                    params.categoryId == null || params.categoryId == -1 -> {
                        // The key is non-null here because the guard above has already emitted a
                        // failure when there is neither a key nor a usable id.
                        Result.wrapBody(useCase.categoryRepository.updateBusiness(
                                params.categoryKey!!,
                                it.group?.p as String? ?: "-1",
                                params.priceFrom,
                                params.priceTo,
                                params.keyword,
                                params.attributes,
                                PriceUnitMapper.toPriceUnit(it.quantity, it.priceType),
                                params.availability))
                    }
                    else -> {
                        Result.wrapBody(useCase.categoryRepository.createBusiness(
                                params.categoryId,
                                it.group?.p as String? ?: "-1",
                                params.priceFrom,
                                params.priceTo,
                                params.keyword,
                                params.attributes,
                                PriceUnitMapper.toPriceUnit(it.quantity, it.priceType),
                                params.availability))
                    }
                }
            }

            collector.emit(result)
        }
    }

}
