/*
 * Loads one article for the given item and store codes and publishes the outcome as a Resource in
 * priceVisibilityState. Each emission on replayEvents restarts the load, and transformLatest
 * cancels any load or formatting still running from the previous trigger. A failure turns into an
 * error-state flow. A success is expanded through the availability formatter and then
 * ParseDataFlatMapper. run suspends for as long as it collects.
 */
package app.itemdetail

import app.availability.formatAvailability
import app.result3.Resource
import errorstate.errorState
import app.jalvelix.articles.GetArticleUseCase
import app.result2.Result
import core.result.ErrorType
import errorstate.ErrorStateData
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import com.quarirel.mojemetrosk.R
import providers.errorFlow

class ViewStateSubscription(
    private val viewModel: ItemDetailViewModel,
    private val itemCode: String?,
    private val storeCode: String?
) {
    suspend fun run() {
        // Sends an initial trigger so that a load starts without waiting for an outside event.
        viewModel.replayEvents.emit(Unit)
        viewModel.replayEvents.transformLatest {
            emitAll(
                when (
                    val result = viewModel.getArticleUseCase(
                        GetArticleUseCase.GetArticleUseCaseParams(itemCode, storeCode)
                    )
                ) {
                    is Result.Failure -> {
                        // A missing article gets an empty-state screen, whose title is a
                        // translation key, instead of the generic error for its code.
                        if (result.code == ErrorType.DATA_NOT_FOUND) {
                            ErrorStateData(
                                imageId = R.attr.imgEmptyState,
                                title = "t_empty_product",
                                description = "",
                                buttonText = ""
                            ).let { data ->
                                viewModel.translator.errorState(data)
                            }
                        } else {
                            // Every other failure code is mapped to its error flow by errorFlow.
                            errorFlow(viewModel.translator, result.code)
                        }
                    }
                    is Result.Success -> {
                        // A success that carries a null value is shown as an UNKNOWN error.
                        result.value?.let { detail ->
                            val article = detail.elasticArticle
                            // Every formatted availability value is combined with the article by
                            // ParseDataFlatMapper, and a newer value cancels the mapping of an
                            // older one.
                            formatAvailability(
                                article.availability,
                                article.weightIndicator,
                                viewModel.translator,
                                viewModel.appStateRepository
                            ).transformLatest(
                                ParseDataFlatMapper(viewModel, article, detail)
                            )
                        } ?: errorFlow(viewModel.translator, ErrorType.UNKNOWN)
                    }
                }
            )
        }.collect {
            // The branches merge into one flow with a wider element type, so this cast restores
            // it. Only the Resource class is checked at run time, not its type argument.
            @Suppress("UNCHECKED_CAST")
            viewModel.priceVisibilityState.value = it as Resource<ItemDetailData>
        }
    }
}
