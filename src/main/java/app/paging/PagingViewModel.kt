/*
 * Turns paging parameters into page streams and Paging load states into a UI resource stream.
 * setParams feeds pagingFlow, which reruns the subclass's loadPage for the latest parameters. The
 * view pushes CombinedLoadStates into resultState, and dataFlow maps each refresh state to
 * pending, to success with totalCount, or to an error or empty-state flow. Empty-state text and
 * image come from setEmptyState, and refresh requests pass through a one-second throttle.
 */
package app.paging

import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.result3.Resource
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import com.quarirel.core.data.network.NetworkException
import com.quarirel.mojemetrosk.R
import core.result.ErrorType
import errorstate.ErrorStateData
import errorstate.errorState
import extensions.throttleFirst
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import providers.errorFlow

abstract class PagingViewModel<T : Any, P : Any>(val translator: TranslationSource) : BaseViewModel() {
    val resultState = MutableStateFlow<CombinedLoadStates?>(null)
    /**
     * Only changes to the refresh state recompute the stream, so append and prepend updates are
     * ignored; the initial null yields Pending.
     */
    val dataFlow = resultState.distinctUntilChangedBy { it?.refresh }
        .flatMapLatest { loadStates ->
            if (loadStates == null) flowOf(Resource.Pending())
            else {
                var code = ErrorType.DATA_NOT_FOUND
                when (val refresh = loadStates.refresh) {
                    is LoadState.NotLoading -> {
                        // totalCount is not set here, so it must be updated before refresh reaches
                        // NotLoading. A value of zero gives the empty state.
                        if (totalCount > 0) {
                            hasItems = true
                            flowOf(Resource.Success(totalCount))
                        } else {
                            hasItems = false
                            // Without an empty-state title, the generic DATA_NOT_FOUND error flow
                            // is used.
                            if (title.isNotEmpty()) {
                                val state = ErrorStateData(emptyImageRes, title, description)
                                translator.streamTranslation(state.title).flatMapLatest { translator.errorState(state) }
                            } else errorFlow(translator, code)
                        }
                    }
                    LoadState.Loading -> flowOf(Resource.Pending())
                    is LoadState.Error -> {
                        val error = refresh.error
                        if (error is NetworkException) {
                            code = error.code

                            // A not-found network error reuses the configured empty state. Any
                            // other code goes to errorFlow, and any non-network error goes to
                            // errorFlow as UNKNOWN.
                            if (code == ErrorType.DATA_NOT_FOUND && title.isNotEmpty()) {
                                val state = ErrorStateData(emptyImageRes, title, description)
                                translator.streamTranslation(state.title).flatMapLatest { translator.errorState(state) }
                            } else errorFlow(translator, code)
                        } else errorFlow(translator, ErrorType.UNKNOWN)
                    }
                }
            }
        }

    private val paramsState = MutableStateFlow<P?>(null)
    val pagingFlow = paramsState
        .filterNotNull()
        .flatMapLatest { loadPage(it) }


    var hasItems = false
    var title: String = ""
    var description: String = ""
    var emptyImageRes: Int = 0
    var totalCount: Int = 0

    val refreshRequests = MutableSharedFlow<Unit>()
    val throttledRefreshes = refreshRequests.throttleFirst(1_000L)

    abstract suspend fun loadPage(params: P): Flow<PagingData<T>>

    /**
     * The default title is non-empty, so calling this with no arguments turns on the empty-state
     * branch.
     */
    fun setEmptyState(title: String = "t_empty", description: String = "", emptyImageRes: Int = R.attr.imgEmptyState) {
        this.title = title; this.description = description; this.emptyImageRes = emptyImageRes
    }

    var pendingReload = false
    /**
     * onResume does not clear pendingReload, so each resume emits a refresh again while the flag
     * stays true.
     */
    fun onResume() {
        if (pendingReload) viewModelScope.launch { refreshRequests.emit(Unit) }
    }

    fun setParams(params: P) {
        // StateFlow drops a value equal to the current one, so setting the same params again does
        // not reload.
        paramsState.value = params
    }
}
