/*
 * Drives a card-collection screen across several profiles: state flows hold the card list, the
 * selected profile, and location and NFC flags, while shared flows carry one-off events such as
 * scroll requests, dialogs and link opens to the UI. A card click leads either to a switch-profile
 * dialog or to opening the card's details, depending on whether it matches the selected profile.
 * After a permission grant, each sync-time emission starts a location lookup, then a
 * nearest-business query and, if a business is found, an NFC check. Text keys pass through the
 * translator before reaching the UI.
 */
package multiprofile

import android.location.Location
import androidx.lifecycle.viewModelScope
import app.cardcollection.CardCollectionItem
import app.cardcollection.CardDetails
import app.domain.temporarybusiness.GetNearestBusinessUseCase
import app.domain.temporarybusiness.GetNearestBusinessUseCaseParams
import app.domain.usecase.GetProfilesWithCardUseCase
import app.domain.usecase.GetUserNfcUseCase
import app.multiprofile.usecase.MultiProfileLogInUseCase
import app.result.Result
import app.result2.Result as Result2
import app.subscription.UserRepository
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import dialog.BasicDialogModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import location.LocationService

class MultiProfileCardCollectionViewModel(
    internal val userRepository: UserRepository,
    internal val getProfilesUseCase: GetProfilesWithCardUseCase,
    internal val multiProfileLogInUseCase: MultiProfileLogInUseCase,
    private val translator: TranslationSource,
    private val getUserNfcUseCase: GetUserNfcUseCase,
    private val getNearestBusinessUseCase: GetNearestBusinessUseCase,
    private val locationService: LocationService,
) : BaseViewModel() {

    val uiState = MutableStateFlow<Result<List<CardCollectionItem>>>(
        Result.Loading()
    )

    /**
     * Replays the last request, so a collector that subscribes after the emission still gets it;
     * updateSelectedProfile puts 100 in the second value when the target index is not 0, and 0
     * otherwise.
     */
    val scrollRequests = MutableSharedFlow<IntPair>(replay = 1)

    val titleEvents = MutableSharedFlow<String>()

    /**
     * Each emitted key is resolved with fetchTranslation, one at a time, and only while something
     * collects this flow.
     */
    val translatedTitleFlow: Flow<String> = titleEvents
        .map {
            translator.fetchTranslation(it)
        }

    val urlClickEvents = MutableSharedFlow<CardDetails>()

    val cardSelectEvents = MutableSharedFlow<Unit>(replay = 1)

    val cardClickEvents = MutableSharedFlow<Boolean>()

    val cardClicks = cardClickEvents

    /**
     * Starts as null; profileFlowWrapper drops only that null, so the -1 set by
     * updateSelectedProfile for an unmatched order id is still passed downstream.
     */
    private val selectedProfileId = MutableStateFlow<Long?>(null)

    val profileFlowWrapper = selectedProfileId.filterNotNull()

    val isLocationEnabled = MutableStateFlow(false)

    val hasNearbyBusiness = MutableStateFlow(false)

    val nfcInfoState = MutableStateFlow<NfcData?>(null)

    /**
     * flatMapLatest cancels the previous translation stream whenever new NfcData arrives, so only
     * the latest state's text reaches the UI; the filter and map just skip the initial null.
     */
    val profileCards = nfcInfoState
        .filter { it != null }
        .map { it!! }
        .flatMapLatest {
            translator.streamTranslation(it.nfcText).map { nfcText ->
                it.copy(nfcText = nfcText)
            }
        }

    private val cardSelectedEvents = MutableSharedFlow<CardCollectionItem>()
    /**
     * For each card chosen that differs from the selected profile, builds a dialog and pairs it
     * with that card so collectors receive both; the switch label is fetched once and used as both
     * the title and the positive button.
     */
    val dialogFlow = cardSelectedEvents
        .map {
            val switchText = translator.fetchTranslation("multiprofile.switch")
            val infoDialogModel = BasicDialogModel(
                title = switchText,
                message = translator.fetchTranslation("multiprofile.switch.dialog_message"),
                positiveButtonText = switchText,
                negativeButtonText = translator.fetchTranslation("t_cancel"),
            )
            Pair(infoDialogModel, it)
        }


    init {
        subscribeToProfiles()
    }

    /**
     * Loaded data is rewrapped in a new Data; Loading, Empty or any other state becomes Empty.
     */
    internal fun refreshedUiState(): Result<List<CardCollectionItem>> {
        val newState = when (val it = uiState.value) {
            is Result.Data -> Result.Data(it.data)
            else -> Result.Empty()
        }
        return newState
    }

    /**
     * Only a successful, non-null result changes the flag, and only to true; failures and null
     * results leave it as it was.
     */
    private suspend fun checkNfcAvailability() {
        when (val result = getUserNfcUseCase(Unit)) {
            is Result2.Success -> {
                if (result.value != null) {
                    hasNearbyBusiness.value = true
                }
            }
            else -> {
            }
        }
    }

    /**
     * Example: profiles with order ids [5, 9, 12] and orderId 9 give index 1; if that item isn't
     * already selected, IntPair(1, 100) is emitted and the selection is then updated. An unmatched
     * orderId sets the selection to -1 and emits no scroll.
     */
    internal suspend fun updateSelectedProfile(
        profiles: List<CardCollectionItem>,
        orderId: Long,
    ): Result<List<CardCollectionItem>> {
        val selectedProfile = profiles.firstOrNull { it.orderId == orderId }
        if (selectedProfile == null) {
            selectedProfileId.value = -1
        } else {
            val selectedItemId = selectedProfileId.value
            // Scrolls only when the selection changes, so repeated calls for the same profile
            // don't scroll again.
            if (selectedItemId == null || selectedItemId != selectedProfile.itemId) {
                val index = profiles.indexOf(selectedProfile)
                if (index != 0) { // Animate the scroll unless the profile is already at the top
                    scrollRequests.emit(
                        IntPair(
                            index,
                            100
                        )
                    )
                } else {
                    scrollRequests.emit(IntPair(index, 0))
                }
            }
            selectedProfileId.value = selectedProfile.itemId
        }
        val mutableCardItem = profiles.toMutableList()
        // Appends one item built from fixed values after the real profiles, so the returned list
        // is always one longer than the input.
        mutableCardItem.add(CardCollectionItem(-1L, 0L, 0L, null, 1))
        return Result.Data(mutableCardItem.toList())
    }

    /**
     * A click on a card other than the selected one, or on any card while nothing is selected,
     * goes to the switch dialog; a click on the selected card emits its details only if the card
     * number is non-empty, and otherwise does nothing.
     */
    fun cardClicked(cardDataWrapper: CardCollectionItem) {
        val clickedItemId = cardDataWrapper.itemId
        val selectedId = selectedProfileId.value
        if (selectedId == null || clickedItemId != selectedId) {
            viewModelScope.launch {
                cardSelectedEvents.emit(cardDataWrapper)
            }
        } else {
            val card = cardDataWrapper.card
            if (card != null && card.cardNumber.isNotEmpty()) {
                viewModelScope.launch {
                    urlClickEvents.emit(card)
                }
            }
        }
    }

    /**
     * Collection lasts as long as viewModelScope and reruns the nearby check for every non-null
     * sync time; each true result starts another collector.
     */
    fun permissionResult(came: Boolean) {
        if (came) {
            viewModelScope.launch {
                userRepository.observeLastSyncTime().filterNotNull().collect {
                    checkNearbyBusiness()
                }
            }
        }
    }

    /**
     * cardHasNfc is always true here; nfcText is a translation key that profileCards turns into
     * display text.
     */
    fun setNfcState(state: Boolean) {
        viewModelScope.launch {
            nfcInfoState.value =
                NfcData(
                    isNfcEnabled = state,
                    cardHasNfc = true,
                    nfcText = if (state) {
                        "t_nfc_enabled_info"
                    } else {
                        "t_nfc_disabled_info"
                    }
                )
        }
    }

    /**
     * A null location, or a null or empty business result, sets isLocationEnabled to false; only a
     * non-empty result sets it to true and goes on to the NFC check, and a failed query leaves
     * both flags unchanged.
     */
    private suspend fun checkNearbyBusiness() {
        val location: Location? =
            if (locationService.hasPermission() || locationService.isLocationEnabled()) {
                locationService.getLocation()
            } else {
                null
            }

        if (location == null) {
            isLocationEnabled.value = false
            return
        }
        when (val result = getNearestBusinessUseCase(
            GetNearestBusinessUseCaseParams(
                latitude = location.latitude,
                longitude = location.longitude
            )
        )) {
            is Result2.Success -> {
                if (result.value.isNullOrEmpty()) {
                    isLocationEnabled.value = false
                    return
                } else {
                    isLocationEnabled.value = true
                    checkNfcAvailability()
                    return
                }
            }

            else -> {
            }
        }


    }

}
