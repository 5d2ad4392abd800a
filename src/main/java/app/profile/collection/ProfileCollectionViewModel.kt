/*
 * Loads the profile list each time a retry signal arrives on a shared flow, turns the use-case
 * result into a Resource holding mapped items or a translated error, and publishes it in
 * profilesState. Clicking a profile runs the log-in use case. Success selects that profile and
 * reloads. Failure sends a translation key whose text appears on translatedTitleFlow.
 */
package app.profile.collection

import androidx.lifecycle.viewModelScope
import app.cardcollection.CardCollectionItem
import app.domain.usecase.GetProfilesWithCardUseCase
import app.multiprofile.usecase.MultiProfileLogInUseCase
import app.result2.Result
import app.result3.Resource
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import core.result.ErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import util.errorResourceFlow as translatedErrorFlow

class ProfileCollectionViewModel(
    private val getProfilesWithCardUseCase: GetProfilesWithCardUseCase,
    private val multiProfileLogInUseCase: MultiProfileLogInUseCase,
    private val translator: TranslationSource
) : BaseViewModel() {

    /**
     * Pending until the first load finishes; profilesView is a read-only view of this same flow.
     */
    val profilesState: MutableStateFlow<Resource<List<ProfileItem>>> = MutableStateFlow(Resource.Pending())
    val profilesView: StateFlow<Resource<List<ProfileItem>>> = profilesState
    /**
     * Stays 0 until a load or a successful log-in sets an id.
     */
    val selectedProfileId: MutableStateFlow<Long> = MutableStateFlow(0L)

    /**
     * Each Unit emitted here triggers one reload. There is no replay, so an emission made while
     * nothing collects is lost.
     */
    private val _errorRetryFlow: MutableSharedFlow<Unit> = MutableSharedFlow()

    private val _errorRetryChannel: MutableSharedFlow<String> = MutableSharedFlow()
    /**
     * Each key is translated as it arrives, so a key emitted while nothing collects is never
     * shown.
     */
    val translatedTitleFlow: Flow<String> = _errorRetryChannel.map { translator.fetchTranslation(it) }

    init {
        viewModelScope.launch {
            // flatMapLatest cancels a load still running when a newer signal arrives. A Success
            // carrying a null value becomes an UNKNOWN error.
            _errorRetryFlow.flatMapLatest {
                when (val profiles = getProfilesWithCardUseCase(Unit)) {
                    is Result.Failure -> translatedErrorFlow(translator, profiles.code)
                    is Result.Success -> profiles.value?.let { flowOf(parseProfiles(it)) }
                        ?: translatedErrorFlow(translator, ErrorType.UNKNOWN)
                }
            }.collect { profilesState.value = it }
        }

        // Runs after the collector above has subscribed, because the first signal would otherwise
        // be dropped.
        viewModelScope.launch {
            _errorRetryFlow.emit(Unit)
        }
    }

    private suspend fun parseProfiles(profiles: List<CardCollectionItem>): Resource.Success<List<ProfileItem>> {
        val profileItems = profiles.map {
            // The latest lastLogin wins: with values 5 and 9, the item with 9 is selected.
            val latestProfile = profiles.maxByOrNull { profile -> profile.lastLogin }
            if (latestProfile != null) {
                selectedProfileId.value = latestProfile.itemId
            }

            // Item types 1 and 2 are user cards, 3 a delivery card; any other type throws and ends
            // the load coroutine.
            val profileCardType = when (it.itemType) {
                1, 2 -> ProfileCardType.USER
                3 -> ProfileCardType.DELIVERY
                else -> throw NoWhenBranchMatchedException()
            }
            // A missing card yields empty name and description.
            val name = it.card?.cardHolder ?: ""
            val description = it.card?.companyName ?: ""

            ProfileItem(
                it.itemId,
                profileCardType,
                name,
                description
            )
        }

        return Resource.Success(profileItems)
    }

    fun errorStateButtonClicked() {
        viewModelScope.launch {
            _errorRetryFlow.emit(Unit)
        }
    }

    fun profileClicked(profile: ProfileItem) {
        viewModelScope.launch {
            when (val result = multiProfileLogInUseCase(profile.id)) {
                is Result.Failure -> {
                    // Ordinals 25 and 26 choose the timeout key; any other failure gets the
                    // generic connection title.
                    val translationId = when (result.code.ordinal) {
                        25 -> "error.timeout.snackbar"
                        26 -> "error.timeout.snackbar"
                        else -> "t_connection_universal_title"
                    }

                    _errorRetryChannel.emit(translationId)
                }
                is Result.Success -> {
                    selectedProfileId.value = profile.id
                    // The reload reruns parseProfiles, which resets selectedProfileId from the
                    // latest lastLogin.
                    _errorRetryFlow.emit(Unit)
                }
                else -> {}
            }
        }
    }
}
