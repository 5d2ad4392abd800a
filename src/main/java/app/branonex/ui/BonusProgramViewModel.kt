/*
 * Loads the company's bonus details and publishes them as a Resource in a state flow, starting a
 * new load each time the channel emits. A successful load is combined with the observed language,
 * so each language change republishes the state without loading again. A failed load, or a success
 * with no company, becomes an error flow built with the translator.
 */
package app.branonex.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bonus.usecase.GetCompanyForBonusDetailUseCase
import app.repository2.AppRepository
import app.result2.Result
import app.result3.Resource
import app.translation.TranslationSource
import core.result.ErrorType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import providers.errorFlow

class BonusProgramViewModel(
    private val appStateRepository: AppRepository,
    private val getCompanyForBonusDetailUseCase: GetCompanyForBonusDetailUseCase,
    private val translator: TranslationSource
) : ViewModel() {

    /**
     * Holds the latest Resource; state below exposes this same instance.
     */
    val mutableState =
        LiveDataFactory.createLiveData<Resource<CompanyBonusState>>()
    val state: MutableStateFlow<Resource<CompanyBonusState>> = mutableState

    /**
     * A replay of one keeps the first emit from init, so that load still runs once flatMapLatest
     * subscribes just after it.
     */
    val channel = MutableSharedFlow<Unit>(replay = 1)

    val titleFlow = appStateRepository.observeLanguage()


    init {
        viewModelScope.launch {
            channel.emit(Unit)
            // Each emission on the channel reloads the company data
            channel.flatMapLatest {
                // Runs once per trigger; a newer trigger cancels the previous inner flow and ends
                // its language subscription.
                when (val result = getCompanyForBonusDetailUseCase(Unit)) {
                    is Result.Failure -> errorFlow(translator, result.code)
                    is Result.Success -> {
                        val company = result.value
                        if (company != null) {
                            // Each language change emits Success again with the same company pair,
                            // without calling the use case.
                            appStateRepository.observeLanguage().map {
                                Resource.Success(CompanyBonusState(company.first, company.second, it))
                            }
                        } else {
                            // A success that carries null is shown as an unknown error.
                            errorFlow(translator, ErrorType.UNKNOWN)
                        }
                    }
                }
            }.collect {
                mutableState.value = it
            }
        }
    }

}
