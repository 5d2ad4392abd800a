/*
 * Loads the price article list and writes each outcome, as a Resource, into the view model's error
 * state. The load runs again whenever the retry channel emits. Each retry token maps to one
 * use-case call, and flatMapLatest drops an unfinished earlier load when a newer retry arrives.
 * Collection never ends, so invoke runs for the life of its coroutine.
 */
package app.cip.categories

import app.catalog2.ArticleEntity as Article
import app.result3.Resource
import app.result2.Result
import util.errorResourceFlow
import core.result.ErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class FilterDataInitializer (
    private val viewModel: CipViewModel
) {
    suspend fun invoke() {
        // Seeds the first load: with a replay of one, this token is kept and replayed to the
        // flatMapLatest collector started below.
        viewModel.retryChannel.emit(Unit)
        val resultFlow: Flow<Resource<Unit>> =
            viewModel.retryChannel.flatMapLatest {
                FilterFlatMapper(viewModel).invoke()
            }
        resultFlow.collect(
            FilterDataCollector(viewModel)
        )
    }

    class FilterFlatMapper (
        private val viewModel: CipViewModel
    ) {
        suspend fun invoke(): Flow<Resource<Unit>> {
            val result: Result<List<Article>> =
                viewModel.allCipsUseCase.invoke(Unit)
            // An empty list maps to DATA_NOT_FOUND, a null list to UNKNOWN and a failure to its
            // own code. Only a non-empty list is stored and reported as success.
            return when (result) { is Result.Success -> {
                    val list: List<Article>? = result.value
                    if (list != null) {
                        if (list.isEmpty()) {
                            errorResourceFlow(
                                viewModel.translator, ErrorType.ErrorCode.DATA_NOT_FOUND
                            )
                        } else {
                            viewModel.filterItems.value = list
                            flowOf(Resource.Success(Unit))
                        }
                    } else {
                        errorResourceFlow(
                            viewModel.translator, ErrorType.ErrorCode.UNKNOWN
                        )
                    }
                }

                is Result.Failure -> {
                    errorResourceFlow(viewModel.translator, result.code)
                }
            }
        }
    }

    class FilterDataCollector (
        private val viewModel: CipViewModel
    ) : FlowCollector<Resource<Unit>> {
        override suspend fun emit(
            value: Resource<Unit>
        ) {
            viewModel.errorState.value = value
        }
    }
}
