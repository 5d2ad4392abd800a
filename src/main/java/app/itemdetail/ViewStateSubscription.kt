package app.itemdetail

import app.availability.AvailabilityFormatter
import app.jalvelix.articles.GetArticleUseCase
import app.result2.Result
import core.result.ErrorType
import errorstate.ErrorStateData
import errorstate.ErrorStateFlatMapLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import com.quarirel.mojemetrosk.R
import providers.errorStateFlow

/**
 * Loads the article and writes each resulting view state, error states included, into
 * priceVisibilityState.
 */
class ViewStateSubscription(
    private val viewModel: ItemDetailViewModel,
    private val itemCode: String,
    private val storeCode: String
) {
    suspend fun run() {
        // Emitted before collection starts, so the first load relies on replayEvents keeping this
        // value for the subscriber below.
        viewModel.replayEvents.emit(Unit)
        // transformLatest cancels an in-flight load when a new replay event arrives, so only the
        // newest request updates the state.
        viewModel.replayEvents.transformLatest {
            emitAll(
                when (
                    val result = viewModel.getArticleUseCase(
                        GetArticleUseCase.Params(itemCode, storeCode)
                    )
                ) {
                    is Result.Failure -> {
                        // Not-found shows an empty-product state with only a title. Every other
                        // failure uses the generic error state for its code.
                        if (result.code == ErrorType.DATA_NOT_FOUND) {
                            ErrorStateData(
                                drawableRes = R.attr.imgEmptyState,
                                titleKey = "t_empty_product",
                                subtitleKey = "",
                                actionKey = ""
                            ).let { data ->
                                viewModel.translator.streamTranslation(data.titleKey)
                                    .flatMapLatest(
                                        ErrorStateFlatMapLatest(viewModel.translator, data)
                                    )
                            }
                        } else {
                            viewModel.translator.errorStateFlow(result.code)
                        }
                    }
                    is Result.Success -> {
                        // A success carrying a null value is treated as an unknown error.
                        result.value?.let { detail ->
                            val article = detail.elasticArticle
                            AvailabilityFormatter.formatAvailability(
                                article.availability,
                                article.weightIndicator,
                                viewModel.translator,
                                viewModel.appStateRepository
                            ).flatMapLatest(
                                ParseDataFlatMapper(viewModel, article, detail)
                            )
                        } ?: viewModel.translator.errorStateFlow(ErrorType.UNKNOWN)
                    }
                }
            )
        }.collect {
            viewModel.priceVisibilityState.value = it
        }
    }
}
