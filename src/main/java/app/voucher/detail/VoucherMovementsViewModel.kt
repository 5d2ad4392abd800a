package app.voucher.detail

import androidx.lifecycle.viewModelScope
import app.paging.PagingViewModel
import app.repository2.AppRepository
import app.evrevel.model2.GeoLocation
import app.translation.TranslationSource
import app.voucher.module.GetVoucherModuleUseCase
import app.voucher.module.GetVoucherMovementsUseCase
import com.quarirel.mojemetrosk.R
import flows.StateFlows
import app.display.Formats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Pages voucher movements with Unit params; movementsTitle pairs the translated label with the
 * formatted entity id of the voucher module.
 */
class VoucherMovementsViewModel(
    private val getVoucherMovementsUseCase: GetVoucherMovementsUseCase,
    private val getVoucherModuleUseCase: GetVoucherModuleUseCase,
    private val appStateRepository: AppRepository,
    private val translator: TranslationSource
) : PagingViewModel<Unit, VoucherMovement>(translator) {

    private val _state = StateFlows.create()
    val state = _state
    private val events = MutableSharedFlow<Any>(replay = 1)

    private val _movementsTitle2 = MutableStateFlow<Pair<String, String>?>(null)
    val movementsTitle: StateFlow<Pair<String, String>?> = _movementsTitle2.asStateFlow()

    init {
        setEmptyState("t_empty_voucher_movements", null, R.drawable.ic_empty_voucher_movements)
        setParams(Unit)
        // Runs once per instance; this collection lives until viewModelScope is cancelled.
        viewModelScope.launch {
            // collect() with no action only keeps the state-change flow running; the emitted
            // values are discarded.
            buildPagingFlow(getVoucherModuleUseCase.invoke()).collect()
        }
    }

    /**
     * params is always Unit, so every page request differs only by what the use case itself
     * tracks.
     */
    override suspend fun loadPage(params: Unit): Flow<Result<Page<VoucherMovement>>> {
        return getVoucherMovementsUseCase.invoke(params, viewModelScope)
    }

    /**
     * Sets the title before returning; the returned flow re-emits the same params on every app
     * state change.
     */
    private suspend fun buildPagingFlow(params: GeoLocation): Flow<GeoLocation> {
        val movementsTitle2 = translator.fetchTranslation("t_voucher_movements")
        _movementsTitle2.value = Pair(movementsTitle2, Formats.format(params.entityId))
        return appStateRepository.stateChanges().map { params }
    }

}
