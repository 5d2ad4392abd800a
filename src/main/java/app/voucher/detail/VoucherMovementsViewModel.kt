/*
 * Paged voucher-movement list: loadPage, an override of the PagingViewModel base, returns pages
 * from GetVoucherMovementsUseCase within viewModelScope. Alongside, init watches the voucher
 * module, and each successful result publishes a translated title plus the formatted entityId to
 * movementsTitle, which stays null until the first success arrives.
 */
package app.voucher.detail

import androidx.lifecycle.viewModelScope
import app.paging.PagingViewModel
import app.repository2.AppRepository
import app.evrevel.model2.GeoLocation
import app.translation.TranslationSource
import app.voucher.module.GetVoucherModuleUseCase
import app.voucher.module.GetVoucherMovementsUseCase
import com.quarirel.mojemetrosk.R
import app.branonex.ui.LiveDataFactory
import app.evrevel.model2.TransSystemRecord
import app.result2.Result
import app.result3.Resource
import androidx.paging.PagingData
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import app.display.Formats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class VoucherMovementsViewModel(
    private val getVoucherMovementsUseCase: GetVoucherMovementsUseCase,
    internal val getVoucherModuleUseCase: GetVoucherModuleUseCase,
    private val appStateRepository: AppRepository,
    translator: TranslationSource
) : PagingViewModel<TransSystemRecord, Unit>(translator) {

    internal val emptyState = LiveDataFactory.createLiveData<Resource<VoucherState?>>()
    /**
     * Same LiveData object as emptyState, not a copy, so updates through either name reach the
     * same observers.
     */
    internal val currentState = emptyState
    /**
     * replay = 1 hands the latest event to each new collector as soon as it subscribes.
     */
    internal val eventFlow = MutableSharedFlow<Any>(replay = 1)

    private val _movementsTitle2 = MutableStateFlow<Pair<String, String>?>(null)
    val movementsTitle: StateFlow<Pair<String, String>?> = _movementsTitle2.asStateFlow()

    init {
        setEmptyState("t_empty_voucher_movements", "", R.drawable.ic_empty_voucher_movements)
        setParams(Unit)
        viewModelScope.launch {
            // Non-success results are dropped; flatMapLatest cancels the previous app-state watch
            // when a newer module succeeds, and the bare collect() only keeps the chain running.
            getVoucherModuleUseCase(Unit).filterIsInstance<Result.Success<GeoLocation>>().flatMapLatest { buildPagingFlow(it.value) }.collect()
        }
        // Runs in its own coroutine, independently of the module collection above.
        viewModelScope.launch { getVouchers() }
    }

    override suspend fun loadPage(params: Unit): Flow<PagingData<TransSystemRecord>> {
        return getVoucherMovementsUseCase.invoke(params, viewModelScope)
    }

    private suspend fun buildPagingFlow(params: GeoLocation): Flow<GeoLocation> {
        val movementsTitle2 = translator.fetchTranslation("t_voucher_movements")
        // The date part becomes an empty string when the formatted entityId is null.
        _movementsTitle2.value = Pair(movementsTitle2, Formats.formatDate(params.entityId).orEmpty())
        // Re-emits the same module once per app-state emission.
        return appStateRepository.observeAppState().map { params }
    }

    /** The module's amounts in the app state's currency (observeLanguage reads the currency). */
    internal fun parseData(voucher: GeoLocation) = ParsedDataFlow(appStateRepository.observeLanguage(), voucher)

}
