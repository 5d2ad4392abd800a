package app.multiprofile.settings

import androidx.lifecycle.viewModelScope
import app.availability.getLogOutDialog
import app.branonex.ui.LiveDataFactory
import app.cardcollection.CardCollectionItem
import app.domain.usecase.GetProfilesWithCardUseCase
import app.lock.LockRepository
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
    private val userRepository: UserRepository,
    private val pinRepository: LockRepository,
    private val translator: TranslationSource,
    private val getProfilesWithCardUseCase: GetProfilesWithCardUseCase,
    private val multiProfileLogoutUseCase: MultiProfileLogoutUseCase,
    private val multiProfileLogoutAllUseCase: UserRefresher
) : BaseViewModel() {

    var selectedProfileId: Long? = null
    private val selectedProfileIndex = MutableStateFlow(0)

    /**
     * Rendezvous channel read through receiveAsFlow, so each PIN check event goes to a single
     * collector.
     */
    private val pinCheckEvents = Channel<Unit>()
    val pinCheckFlow: Flow<Unit> = pinCheckEvents.receiveAsFlow()

    private val profileIndexState = LiveDataFactory.createLiveData()
    private val profileIndexFlow = profileIndexState
    private val hasUsersState = MutableStateFlow(false)
    private val hasUsersFlow = hasUsersState
    private val hasPinState = MutableStateFlow(false)
    private val hasPinFlow = hasPinState
    private val usersNotEmptyFlow = userRepository.observeUsers().map { it.isNotEmpty() }
    private val firstPinFlagFlow = pinRepository.observeBiometricStates().map { it.firstOrNull() ?: false }
    private val replayedEvents = MutableSharedFlow<Unit>(replay = 1)
    /**
     * No replay, so a name emitted before anything collects profileNameTextFlow is not delivered.
     */
    private val profileSwitchEvents = MutableSharedFlow<String>()
    private val profileNameTextFlow = profileSwitchEvents.map { key -> translator.fetchTranslation(key) }

    // Log-out button text for the first user, updated whenever the selected profile index changes
    private val logoutUserFlow = userRepository.observeUsers()
        .filter { usersList -> usersList.isNotEmpty() }
        .map { usersList -> usersList.first() }
        .flatMapLatest { firstUser ->
            translator.streamTranslation("general.log_out").flatMapLatest { buttonText ->
                selectedProfileIndex.map { index ->
                    if (index > 0) buttonText else "$buttonText ${firstUser.firstName}"
                }
            }
        }

    private val logoutRequests = MutableSharedFlow<Unit>()
    private val logoutDialogFlow = logoutRequests.map {
        translator.getLogOutDialog()
    }

    private val logoutAllRequests = MutableSharedFlow<Unit>()
    private val logoutAllDialogFlow = logoutAllRequests.map {
        val title = translator.fetchTranslation("multiprofile.log_out_all")
        val message = translator.fetchTranslation("multiprofile.log_out_all.dialog_message")
        val cancel = translator.fetchTranslation("t_cancel")

        // The confirm button reuses the title text.
        BasicDialogModel(
            dialogTitle = title,
            dialogMessage = message,
            positiveBtnText = title,
            negativeBtnText = cancel
        )
    }

    init {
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
                    buildProfileLabel(item, index, defaultValue)
                }

            // first() throws NoSuchElementException when every item is a header, so at least one
            // non-header profile is required here.
            val profileName = profilesLabels.first().profileName
            profileSwitchEvents.emit(profileName)
            // True for zero or several labels, false only for exactly one; zero cannot reach this
            // line because of first() above.
            hasUsersState.emit(profilesLabels.count() != 1)
        }
    }

    // Falls back to the given default name when the item has no card
    private suspend fun buildProfileLabel(
        item: CardCollectionItem,
        index: Int,
        defaultName: String
    ): ProfileLabel {
        // Runs once per label inside mapIndexed, so selectedProfileId and selectedProfileIndex end
        // up holding the last profile's values; with three profiles the index ends at 2.
        selectedProfileId = item.itemId
        selectedProfileIndex.value = index

        // With a card the label reads "holder - company"; the default name is used only when card
        // is null.
        val baseName = item.card?.let { card -> "${card.cardHolder} - ${card.companyName}" } ?: defaultName
        // True only from the third profile onward: indexes 0 and 1 give false, index 2 gives true.
        val hasMultipleProfiles = index > 1

        return ProfileLabel(profileName = baseName, hasMultipleProfiles = hasMultipleProfiles)
    }

    class ProfileLabel(val profileName: String, val hasMultipleProfiles: Boolean)

    fun logoutButtonClicked() {
        viewModelScope.launch {
            logoutRequests.emit(Unit)
        }
    }
}
