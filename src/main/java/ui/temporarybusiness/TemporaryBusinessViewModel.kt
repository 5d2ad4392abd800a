/*
 * Watches the device location and decides whether the nearest business differs from the one the
 * user already has. While the flow from observeLocationUpdates is collected, each accepted update
 * is sent to getNearestBusinessOrEmpty, which compares the first nearby business with the
 * temporary business or, if there is none, the selected business id. A differing business is
 * stored in nearestBusinesses and flips isInsideBusinessState. The description flow joins that
 * business with two translated strings for display.
 */
package ui.temporarybusiness

import android.location.Location
import androidx.lifecycle.viewModelScope
import appstate.usecase.AppStateRefresher as GetSelectedBusinessIdUseCase
import app.domain.temporarybusiness.GetNearestBusinessUseCase
import app.domain.temporarybusiness.GetNearestBusinessUseCaseParams
import app.domain.temporarybusiness.GetTemporaryBusinessUseCase
import app.domain.temporarybusiness.ResetTemporaryBusinessUseCase
import app.domain.temporarybusiness.SaveNearestBusinessToDbUseCase
import extensions.throttleFirst as throttle
import location.LocationService
import model.Business
import app.result2.Result
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@OptIn(ExperimentalCoroutinesApi::class)
class TemporaryBusinessViewModel(
    private val getSelectedBusinessIdUseCase: GetSelectedBusinessIdUseCase,
    private val getTemporaryBusinessUseCase: GetTemporaryBusinessUseCase,
    private val getNearestBusinessUseCase: GetNearestBusinessUseCase,
    private val resetTemporaryBusinessUseCase: ResetTemporaryBusinessUseCase,
    val saveNearestBusinessToDbUseCase: SaveNearestBusinessToDbUseCase,
    private val translator: TranslationSource,
    private val locationService: LocationService,
) : BaseViewModel() {

    val translationKeys = MutableSharedFlow<String>()
    /**
     * Each key emitted on translationKeys is turned into a message only while this flow is being
     * collected.
     */
    val translatedMessages: Flow<String> = translationKeys.map { translator.fetchTranslation(it) }

    private val isInsideBusinessState = MutableStateFlow(false)
    val isInsideBusinessFlow: StateFlow<Boolean> = isInsideBusinessState

    /**
     * Set only when a differing business is found and never reset to null here, so description
     * keeps the last one after the user leaves.
     */
    val nearestBusinesses = MutableStateFlow<Business?>(null)

    val isUpdatingLocation = MutableStateFlow(false)

    // Text together with the start and end index of the business name in it
    val description = translator.streamTranslation("t_user_inside_business")
        .flatMapLatest { prefix ->
            translator.streamTranslation("t_want_to_change_temporary_business")
                .flatMapLatest { suffix ->
                    nearestBusinesses.filterNotNull().map { business ->
                        Triple(
                            "$prefix ${business.name} $suffix",
                            prefix.length + 1,
                            business.name.length + prefix.length + 1,
                        )
                    }
                }
        }

    /**
     * Holds the last handled location, not the last received one, so the 500 m check measures from
     * the last place a lookup was made.
     */
    var lastLocation: Location? = null

    /**
     * Only true values start location updates, and a new true restarts them. A false is filtered
     * out and does not stop the running stream. Nothing happens until the returned flow is
     * collected.
     */
    fun observeLocationUpdates(locationEnabled: Flow<Boolean>): Flow<Location> =
        locationEnabled
            .filter { it }
            .flatMapLatest {
                locationService.locationUpdates(viewModelScope)
                    .filterNotNull()
                    .throttle(30_000L)
                    .onEach { location ->
                        // Ignore updates closer than 500 m to the last handled location
                        val previous = lastLocation
                        // The first update always passes, because lastLocation starts as null.
                        if (previous != null && location.distanceTo(previous) < 500f) return@onEach
                        lastLocation = location
                        val businesses = getNearestBusinessOrEmpty(location)
                        // The list holds at most one business and is non-empty only when the
                        // nearest business differs from the current one.
                        val isInside = businesses.isNotEmpty()
                        if (isInside) {
                            nearestBusinesses.value = businesses.first()
                        }
                        isInsideBusinessState.value = isInside
                    }
            }

    /**
     * A temporary business takes priority over the selected id. For example, with selected id 5
     * and no temporary business, business 5 gives an empty list and business 7 gives
     * listOf(business).
     */
    suspend fun compareSelectedBusinessWithNearestBusiness(business: Business): List<Business> {
        val selectedBusinessId = getSelectedBusinessIdUseCase(Unit)
        val temporaryBusiness = getTemporaryBusinessUseCase(Unit)
        return if (temporaryBusiness == null) {
            if (business.id == selectedBusinessId) emptyList() else listOf(business)
        } else {
            if (temporaryBusiness.rightItems.p == business.id) emptyList() else listOf(business)
        }
    }

    suspend fun getNearestBusinessOrEmpty(location: Location): List<Business> {
        val result = getNearestBusinessUseCase(
            GetNearestBusinessUseCaseParams(
                location.latitude,
                location.longitude
            )
        )
        // A failed lookup returns empty and leaves the temporary business as it is.
        return when (result) {
            is Result.Failure -> emptyList()
            is Result.Success -> {
                if (!result.value.isNullOrEmpty()) {
                    compareSelectedBusinessWithNearestBusiness(result.value!!.first())
                } else {
                    // When the lookup succeeds but finds no business nearby, the temporary
                    // business is reset before returning empty.
                    resetTemporaryBusinessUseCase(Unit)
                    emptyList()
                }
            }
        }
    }
}
