/*
 * Loads a banner collection by id and title and publishes the outcome as a StateFlow. getData
 * emits a trigger into events, and flatMapLatest turns each trigger into a call to the use case.
 * Each AsyncResult from that call is mapped to a Result and written to mutableState, which starts
 * as Loading.
 */
package app.banner2

import androidx.lifecycle.viewModelScope
import app.bravarix.usecase.GetBannerCollectionsUseCase
import app.paging2.ApiRepository
import app.result.Result
import app.result2.Result as AsyncResult
import app.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import media.model.NamedEntity

class BannerCollectionViewModel @Inject constructor(
    private val getBannerCollectionsUseCase: GetBannerCollectionsUseCase,
    private val dataClient: ApiRepository
): BaseViewModel() {
    /**
     * Stays Loading until the first mapped result is collected.
     */
    private val mutableState = MutableStateFlow<Result<List<NamedEntity>>>(Result.Loading())
    val state: StateFlow<Result<List<NamedEntity>>> = mutableState
    /**
     * replay = 1 keeps the last trigger, so a collector that subscribes after the emit still
     * receives it.
     */
    val events: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 1)

    fun getData(collectionId: Int, collectionTitle: String?) {
        viewModelScope.launch {
            // The emit can come before the collect below because the replay cache holds this Unit
            // and hands it to the new collector.
            events.emit(Unit)
            // If a new trigger arrives while the use case flow is still running, flatMapLatest
            // cancels that flow and starts a fresh call.
            events.flatMapLatest {
                getBannerCollectionsUseCase(
                    GetBannerCollectionsUseCase.Params(
                        collectionId,
                        collectionTitle
                    )
                ).map {
                    // A Failure and a Success with a null value both become Empty; only a non-null
                    // value becomes Data.
                    when(it) {
                        is AsyncResult.Failure -> Result.Empty<List<NamedEntity>>()
                        is AsyncResult.Success -> it.value?.let {
                            Result.Data(it)
                        }?: Result.Empty<List<NamedEntity>>()
                    }
                }
            }.collect {
                mutableState.value = it
            }
        }
    }
}
