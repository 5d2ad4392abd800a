/*
 * Loads an offer entry each time the view model's toastEvents flow emits, and publishes the
 * resulting Resource into initialState. invoke launches two coroutines on the given scope: one
 * collects toastEvents, and the other emits a single Unit into it. Because of flatMapLatest, a new
 * event cancels the load or article flow still running for the previous one.
 */
package myoffers.detail

import providers.errorFlow
import app.result2.Result
import app.result3.Resource
import core.result.ErrorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.media.model.ScheduleEntry

class GetDataByIdRoutine(private val viewModel: MyOffersDetailViewModel) {
    operator fun invoke(scope: CoroutineScope) {
        scope.run {
            launch {
              this@GetDataByIdRoutine.dataCollectionRoutine()
            }
            launch {
                this@GetDataByIdRoutine.eventEmitRoutine()
            }
        }
    }
    private suspend fun dataCollectionRoutine() {
        viewModel.toastEvents.flatMapLatest {
            // currentPage is read when each event is handled, not when invoke ran.
            val result = viewModel.getMyOfferByIdUseCase(viewModel.currentPage)
            resolveEntry(result)
        }.collect {
            viewModel.initialState.value = it
        }
    }
    private suspend fun resolveEntry(result: Result<ScheduleEntry?>): Flow<Resource<ScheduleEntry>> =
        when (result) {
            is Result.Failure -> errorFlow(viewModel.translator, result.code)
            is Result.Success -> {
                val entry = result.value
                // A successful result with no entry is reported as an UNKNOWN error.
                if (entry == null) {
                    errorFlow(viewModel.translator, ErrorType.UNKNOWN)
                } else if (entry.type != 3) {
                    // Entries of any type other than 3 are stored through updateOffer and emitted
                    // once as Success.
                    viewModel.updateOffer(entry)
                    flowOf(Resource.Success(entry))
                } else {
                    // Type 3 entries are loaded through a further flow; every success parses the article again.
                    viewModel.loadOfferArticles(entry).map {
                        if (it is Resource.Success) {
                            viewModel.updateOffer(entry)
                            Resource.Success(entry)
                        } else {
                            // Resources that are not Success pass through unchanged, and
                            // updateOffer is not called for them.
                            it
                        }
                    }
                }
            }
        }

    private suspend fun eventEmitRoutine() {
        viewModel.toastEvents.emit(Unit)
    }

}
