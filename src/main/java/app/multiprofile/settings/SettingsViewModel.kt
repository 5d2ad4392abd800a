/*
 * Backs a multi-profile settings screen with streams of state and dialogs built from the user,
 * lock and translation sources. On creation it launches two coroutines. One runs
 * FetchProfilesCoroutine. The other turns the non-header items from getProfilesWithCardUseCase
 * into labels, emits the first label's name and records whether the count differs from one.
 * Building labels also writes selectedProfileId and selectedProfileIndex, which logoutUserFlow
 * reads. Click and dialog requests use shared flows that reach only collectors active at emit
 * time, except pinChangeEvents, which replays its last value.
 */
package app.multiprofile.settings

import androidx.lifecycle.viewModelScope
import app.availability.getLogOutDialog
import app.branonex.ui.LiveDataFactory
import app.cardcollection.CardCollectionItem
import app.domain.usecase.GetProfilesWithCardUseCase
import app.lock.LockRepository
import app.result3.Resource
import app.multiprofile.usecase.MultiProfileLogoutUseCase
import app.subscription.UserRepository
import app.translation.TranslationSource
import app.user.usecase.UserRefresher
import app.viewmodel.BaseViewModel
import dialog.BasicDialogModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SettingsViewModel(
    internal val userRepository: UserRepository,
    val pinRepository: LockRepository,
    internal val translator: TranslationSource,
    internal val getProfilesWithCardUseCase: GetProfilesWithCardUseCase,
    internal val multiProfileLogoutUseCase: MultiProfileLogoutUseCase,
    internal val multiProfileLogoutAllUseCase: UserRefresher
) : BaseViewModel() {

    /**
     * After init's label pass, holds the id of the last non-header item, because buildProfileLabel
     * overwrites it for every item.
     */
    var selectedProfileId: Long? = null
    /**
     * Written the same way, so with two profiles it ends at 1, which drops the user name from
     * logoutUserFlow's text.
     */
    internal val selectedProfileIndex = MutableStateFlow(0)

    /**
     * Each value sent reaches only one collector of pinCheckFlow, unlike the shared flows below.
     */
    internal val pinCheckEvents = Channel<Unit>()
    val pinCheckFlow: Flow<Unit> = pinCheckEvents.receiveAsFlow()

    val profileIndexState = LiveDataFactory.createLiveData<Resource<ProfileLabel?>>()
    /**
     * Same LiveData object as profileIndexState.
     */
    val profileIndexFlow = profileIndexState
    internal val hasUsersState = MutableStateFlow(false)
    val hasUsersFlow = hasUsersState
    internal val hasPinState = MutableStateFlow(false)
    val hasPinFlow = hasPinState
    val usersNotEmptyFlow = userRepository.observeUsers().map { it.isNotEmpty() }
    /**
     * An empty biometric state list yields false.
     */
    val firstPinFlagFlow = pinRepository.observeBiometricStates().map { it.firstOrNull() ?: false }
    /**
     * replay = 1 lets a collector that subscribes after an emission still receive the latest
     * value.
     */
    val pinChangeEvents = MutableSharedFlow<Unit>(replay = 1)
    internal val profileSwitchEvents = MutableSharedFlow<String>()
    /**
     * Each emitted string is passed to fetchTranslation as the key, and with no replay only
     * current collectors see it.
     */
    val profileNameTextFlow = profileSwitchEvents.map { key -> translator.fetchTranslation(key) }

    // Log-out button text for the first user, updated whenever the selected profile index changes
    val logoutUserFlow = userRepository.observeUsers()
        .filter { usersList -> usersList.isNotEmpty() }
        .map { usersList -> usersList.first() }
        .flatMapLatest { firstUser ->
            translator.streamTranslation("general.log_out").flatMapLatest { buttonText ->
                selectedProfileIndex.map { index ->
                    if (index > 0) buttonText else "$buttonText ${firstUser.name}"
                }
            }
        }

    /**
     * Private, so only logoutButtonClicked emits, and a request made while nothing collects
     * logoutDialogFlow is dropped.
     */
    private val logoutRequests = MutableSharedFlow<Unit>()
    internal val logoutDialogFlow = logoutRequests.map {
        translator.getLogOutDialog()
    }

    val logoutAllRequests = MutableSharedFlow<Unit>()
    /**
     * The log-out-all title doubles as the positive button text.
     */
    val logoutAllDialogFlow = logoutAllRequests.map {
        val title = translator.fetchTranslation("multiprofile.log_out_all")
        val message = translator.fetchTranslation("multiprofile.log_out_all.dialog_message")
        val cancel = translator.fetchTranslation("t_cancel")

        BasicDialogModel(
            title = title,
            message = message,
            positiveButtonText = title,
            negativeButtonText = cancel
        )
    }

    init {
        // Runs concurrently with the label coroutine below, and no order between them is enforced.
        viewModelScope.launch { FetchProfilesCoroutine(this@SettingsViewModel)() }
        viewModelScope.launch {
            val profile1Key = "multiprofile.profile_1"
            val profile2Key = "multiprofile.profile_2"

            val profile1Name = translator.fetchTranslation(profile1Key)
            val profile2Name = translator.fetchTranslation(profile2Key)

            val profileCollection = getProfilesWithCardUseCase()

            val profilesLabels = profileCollection
                .filter { profile -> !profile.isHeader }
                .mapIndexed { index, item ->
                    val defaultValue = if (index == 0) profile1Name else profile2Name
                    // Index counts only non-header items: index 0 defaults to the profile 1 name,
                    // every later index to the profile 2 name.
                    buildProfileLabel(item, index, defaultValue)
                }

            // A device with no profile (no one signed in yet) has no label to show.
            if (profilesLabels.isEmpty()) return@launch
            // Only the first label's name is emitted: with labels A and B, A is sent.
            val profileName = profilesLabels.first().profileName
            profileSwitchEvents.emit(profileName)
            // True for zero or several labels, false only for exactly one; zero cannot reach this
            // line because of the return above.
            hasUsersState.emit(profilesLabels.count() != 1)
        }
    }

    // Falls back to the given default name when the item has no card
    internal suspend fun buildProfileLabel(
        item: CardCollectionItem,
        index: Int,
        defaultName: String
    ): ProfileLabel {
        // Each call overwrites the selection, so after the mapIndexed pass the last item's values
        // remain.
        selectedProfileId = item.itemId
        selectedProfileIndex.value = index

        // A card gives holder and company joined by " - ", and a null card gives defaultName.
        val baseName = item.card?.let { card -> "${card.cardHolder} - ${card.companyName}" } ?: defaultName
        // False for indexes 0 and 1, true from index 2 on.
        val hasMultipleProfiles = index > 1

        return ProfileLabel(profileName = baseName, hasMultipleProfiles = hasMultipleProfiles)
    }

    class ProfileLabel(val profileName: String, val hasMultipleProfiles: Boolean)

    /**
     * emit suspends, so it runs in viewModelScope, and the dialog surfaces through
     * logoutDialogFlow.
     */
    fun logoutButtonClicked() {
        viewModelScope.launch {
            logoutRequests.emit(Unit)
        }
    }
}
