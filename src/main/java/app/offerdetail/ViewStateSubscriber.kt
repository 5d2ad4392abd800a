package app.offerdetail

import errorstate.ErrorStateData
import app.prices.priceFlow
import app.result2.Result
import com.quarirel.mojemetrosk.R
import core.result.ErrorType
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import providers.errorStateFlow

internal class ViewStateSubscriber(
    private val viewModel: IndividualOfferDetailViewModel,
    private val containerId: String
) {
    suspend operator fun invoke() {
        // Emitted before collection starts, so the first load relies on refreshTrigger keeping
        // this value for the collector below.
        viewModel.refreshTrigger.emit(Unit)
        viewModel.refreshTrigger
            .flatMapLatest {
                val result = viewModel.individualOfferUseCase(containerId)
                when(result) {
                    is Result.Failure -> {
                        // DATA_NOT_FOUND gets the empty-state screen; every other error code goes
                        // through errorStateFlow.
                        if(result.errorCode == ErrorType.ErrorCode.DATA_NOT_FOUND) {
                            val data = ErrorStateData(
                                imgRes = R.attr.imgEmptyState,
                                errorMessage = "t_empty_product",
                                showButton = "",
                                buttonMessage = ""
                            )
                            // errorMessage starts as a translation key; each translated string
                            // replaces it in a copy of data.
                            viewModel.translator.translate(data.errorMessage)
                                .transformLatest { message ->
                                    emit(ErrorState.ErrorCode(data = data.copy(errorMessage = message)))
                                }
                        } else {
                            errorStateFlow(viewModel.translator, result.errorCode)
                        }
                    }
                    is Result.Success -> {
                        val iOD = result.data
                        // A successful result without data is shown as an UNKNOWN error.
                        if(iOD == null) {
                            errorStateFlow(viewModel.translator, ErrorType.ErrorCode.UNKNOWN)
                        } else {
                            val article = iOD.individualArticle
                            viewModel.priceManager.priceFlow(
                                article.items,
                                article.selection,
                                article.checked)
                                .transformLatest {
                                    // Stored on the view model first, because ParseData below
                                    // reads actionPrice from there, not from the emitted value.
                                    viewModel.actionPrice = it
                                    emit(it)
                                }
                                .transformLatest {
                                    val data = ParseData(
                                        article,
                                        actionPrice = viewModel.actionPrice,
                                        dimensionId = iOD.dimensionId,
                                        tagIds = iOD.tagIds
                                    )
                                    emit(data)
                                }
                        }

                    }
                }

            }
            .collect { viewModel.offerStateHolder.value = it }
    }
}
