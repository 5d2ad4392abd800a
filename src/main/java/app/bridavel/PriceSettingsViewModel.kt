/*
 * Turns repository and translation streams into flows for the price settings screen and writes the
 * chosen unit and tax mode back. subtitleFlow nests two flatMapLatest switches, so a new base
 * label or a flip of the temporary-business flag replaces the inner stream. The other flows are
 * maps, filters or aliases of repository streams.
 */
package app.bridavel

import androidx.lifecycle.viewModelScope
import app.business.repository.TemporaryBusinessRepository
import app.catalog.TaxMode
import app.catalog.UnitType
import app.domain.temporarybusiness.ResetTemporaryBusinessUseCase
import app.repository2.AppRepository
import app.subscription.UserRepository
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PriceSettingsViewModel(
    private val appStateRepository: AppRepository,
    temporaryBusinessRepository: TemporaryBusinessRepository,
    val resetTemporaryBusinessUseCase: ResetTemporaryBusinessUseCase,
    userRepository: UserRepository,
    private val translator: TranslationSource,
) : BaseViewModel() {

    // Base label, paired with a translated suffix while temporary businesses exist
    val subtitleFlow: Flow<Pair<String, String?>> =
        translator.streamTranslation("settings.my_business").flatMapLatest { base ->
            temporaryBusinessNotEmptyFlow.flatMapLatest { isTemp ->
                if (isTemp) {
                    // Example: base "B" and suffix "S" emit ("B", "S"), and each new suffix emits
                    // again with the same base.
                    translator.streamTranslation("t_temporarily_selected").map { suffix -> base to suffix }
                } else {
                    // Emits once, with a null suffix, until the flag or the base label changes.
                    flowOf(base to null)
                }
            }
        }

    val userListFlow: Flow<Boolean> =
        userRepository.observeUsers().map { it.isNotEmpty() }

    /**
     * subtitleFlow reads this only inside its flatMapLatest lambda, which runs during collection
     * after construction, so the property is set by then.
     */
    val temporaryBusinessNotEmptyFlow: Flow<Boolean> =
        temporaryBusinessRepository.observeBusinesses().map { it.isNotEmpty() }

    /**
     * This alias reads the property when the object is constructed, so it must stay declared below
     * temporaryBusinessNotEmptyFlow.
     */
    val selectionStateFlow: Flow<Boolean> = temporaryBusinessNotEmptyFlow

    /**
     * A null app state emits nothing, and every non-null state emits again even if priceType is
     * unchanged.
     */
    val taxModeFlow: Flow<TaxMode> =
        appStateRepository.observeAppState().filterNotNull().map { it.priceType }

    val priceTypeFlow: Flow<UnitType> =
        appStateRepository.observeAppState().filterNotNull().map { it.quantity }

    val priceTextFlow: Flow<String> =
        appStateRepository.observeToken().filterNotNull()

    /**
     * Returns at once, and the save runs in viewModelScope, so it is cancelled if the view model
     * is cleared first.
     */
    fun setUnitType(type: UnitType) {
        viewModelScope.launch {
            appStateRepository.saveUnit(type)
        }
    }

    fun setTaxMode(type: TaxMode) {
        viewModelScope.launch {
            appStateRepository.saveTaxMode(type)
        }
    }

}
