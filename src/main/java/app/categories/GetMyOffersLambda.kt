/*
 * Resolves one offer type into the screen state to show and writes it into the view model's
 * mutableState. The first coroutine turns each signal on resultChannel into a count lookup and
 * then a Resource stream, and transformLatest cancels a lookup still running when a newer signal
 * arrives. The second coroutine sends the first signal and is launched after the collector.
 * Retries from ObserveViewStateLambda reuse the same channel.
 */
package app.categories

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.result2.Result
import app.result3.Resource
import app.voucher.model.OfferType
import core.result.ErrorType
import providers.errorFlow
import app.categories.CategoryCountViewModel.Companion.loadCategoryCount

class GetMyOffersLambda(
    private val viewModel: CategoryCountViewModel,
    private val offerType: String,
) {
    operator fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.launch {

            // Every signal on the channel reloads the count and picks the screen to show
            viewModel.resultChannel.transformLatest {

                // A failed count lookup becomes an error stream built from the failure's own code.
                when (val result = viewModel.childCategoriesCountUseCase(offerType)) {
                    is Result.Failure -> emitAll(
                        errorFlow(
                            translator = viewModel.translator,
                            code = result.code
                        )
                    )
                    is Result.Success -> {
                        val count = result.value

                        when {

                            // A successful lookup with no count is still treated as an error and
                            // reported as UNKNOWN.
                            count == null -> {
                                emitAll(
                                    errorFlow(
                                        translator = viewModel.translator,
                                        code = ErrorType.UNKNOWN
                                    )
                                )
                            }
                            // Any positive count shows the child categories: a count of 3, for
                            // example, gives Category with the offer type as its id.
                            count > 0 -> {
                                emitAll(flowOf(Resource.Success(OfferTypeResult.Category(id = offerType))))
                            }
                            // This branch is reached only with a count of zero or less. When
                            // requestCount is 0, the plain offers screen is chosen instead of a
                            // further load.
                            viewModel.requestCount == 0 -> {
                                emitAll(flowOf(Resource.Success(OfferTypeResult.Offer(id = offerType))))
                            }
                            else -> {
                                // requestCount holds the offer type as its ordinal + 1 (0: none): a limited
                                // offer loads as a promotion, a voucher as a store's banners, any other as NAN.
                                val categoryType = when (viewModel.offerType) {
                                    OfferType.OFFER -> CategoryType.OFFER
                                    OfferType.LIMITED -> CategoryType.PROMOTION
                                    OfferType.VOUCHER -> CategoryType.STORE
                                    else -> CategoryType.NAN
                                }
                                // The states emitted by loadCategoryCount pass through unchanged.
                                emitAll(viewModel.loadCategoryCount(offerType, categoryType))
                            }

                        }
                    }
                }
            }.collect {
                // Each emitted state replaces the current one, and ObserveViewStateLambda renders
                // it.
                viewModel.mutableState.value = it
            }
        }

        coroutineScope.launch {
            viewModel.resultChannel.emit(Unit)
        }
    }
}
