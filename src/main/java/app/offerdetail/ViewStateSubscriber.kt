/*
 * Loads an individual offer and turns it into offer detail states stored in offerStateHolder.
 * Every signal on eventChannel runs the use case again. The result becomes either an error state
 * or a chain of price flows mapped into Resource values.
 */
package app.offerdetail

import errorstate.ErrorStateData
import app.prices.PriceFormatter
import app.result2.Result
import app.result3.Resource
import com.quarirel.mojemetrosk.R
import core.result.ErrorType
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import providers.errorFlow
import errorstate.errorState

internal class ViewStateSubscriber(
    private val viewModel: IndividualOfferDetailViewModel,
    private val containerId: String
) {
    /**
     * Suspends while the pipeline collects, so it returns only when the flow completes or the
     * caller's coroutine is cancelled.
     */
    suspend operator fun invoke() {
        // Emitted before collection starts, so the first load relies on eventChannel keeping
        // this value for the collector below.
        viewModel.eventChannel.emit(Unit)
        viewModel.eventChannel
            .flatMapLatest {
                val result = viewModel.getIndividualOfferUseCase(containerId)
                when(result) {
                    is Result.Failure -> {
                        // DATA_NOT_FOUND gets the empty-state screen; every other error code goes
                        // through errorFlow.
                        if(result.code == ErrorType.DATA_NOT_FOUND) {
                            val data = ErrorStateData(
                                imageId = R.attr.imgEmptyState,
                                title = "t_empty_product",
                                description = "",
                                buttonText = ""
                            )
                            // title starts as a translation key; each translation emits the state again.
                            viewModel.translator.errorState(data)
                        } else {
                            errorFlow(viewModel.translator, result.code)
                        }
                    }
                    is Result.Success -> {
                        val iOD = result.value
                        if(iOD == null) {
                            // A success with no value is handled as the UNKNOWN error.
                            errorFlow(viewModel.translator, ErrorType.UNKNOWN)
                        } else {
                            val article = iOD.individualArticle
                            // getAllPrices receives the article's items, selection and checked
                            // values. Its formatters then pass through two transformLatest stages
                            // in order.
                            viewModel.priceManager.getAllPrices(
                                article.items,
                                article.selection,
                                article.checked)
                                .transformLatest<PriceFormatter, String?> {
                                    // The action price's label, shown under the prices.
                                    ActionPriceFlatMap(viewModel)(this, it)
                                }
                                .transformLatest<String?, Resource<OfferDetailState>> {
                                    ParseDataFlatMap(
                                        viewModel,
                                        article,
                                        offerParams = iOD
                                    )(this, it)
                                }
                        }

                    }
                }

            }
            .collect { viewModel.offerStateHolder.value = it }
    }
}
