/*
 * Holds the state of a business detail screen. loadBusiness stores the id and launches
 * subscribeToViewState, which feeds viewStateSource; observers read it as viewStateFlow. titleFlow
 * changes only after observePermissionGranted has been called: each non-null LatLng pushed into
 * permissionState restarts a collection of location updates, and the strings it produces become
 * the title. onErrorStateButtonClicked resets the view state and then emits on navigationEvents.
 * getOpenHours wraps given opening hours with translated day and label texts.
 */
package app.business.detail

import androidx.lifecycle.viewModelScope
import app.branonex.ui.LiveDataFactory
import app.branonex.ui.LiveDataResetter
import app.business.usecase2.GetBusinessByIdUseCase
import location.LocationService
import app.result3.Resource
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import business.OpeningHoursData
import business.ui.BusinessDetailSection
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import model.LabelState

/**
 * Component for business detail.
 */
class BusinessDetailViewModel(
    val getBusinessByIdUseCase: GetBusinessByIdUseCase,
    val translator: TranslationSource,
    private val locationService: LocationService,
    val config: BusinessDetailSection
) : BaseViewModel() {
    /**
     * Null until loadBusiness runs.
     */
    var businessId: String? = null
    val viewStateSource = LiveDataFactory.createLiveData<Resource<BusinessDetail>>()
    /**
     * Same instance as viewStateSource, so readers of either see the same values, including the
     * reset done in onErrorStateButtonClicked.
     */
    val viewStateFlow = viewStateSource
    val navigationEvents =
        MutableSharedFlow<Unit>(replay = 1)
    /**
     * Starts as an empty string, so titleFlow yields "" until the first location-derived text
     * arrives.
     */
    private val _titleFlow = MutableStateFlow("")
    val titleFlow = _titleFlow
    /**
     * Null means no position yet; filterNotNull in observePermissionGranted skips it.
     */
    val permissionState = MutableStateFlow<LatLng?>(null)

    // Load business opening hours from translation
    suspend fun getOpenHours(
        openingHours: List<LabelState>
    ): OpeningHoursData {
        // Each fetchTranslation suspends in turn, in argument order, so the result is built only
        // after all nine lookups finish.
        return OpeningHoursData(
            monday = translator.fetchTranslation("t_monday_long"),
            tuesday = translator.fetchTranslation("t_tuesday_long"),
            wednesday = translator.fetchTranslation("t_wednesday_long"),
            thursday = translator.fetchTranslation("t_thursday_long"),
            friday = translator.fetchTranslation("t_friday_long"),
            saturday = translator.fetchTranslation("t_saturday_long"),
            sunday = translator.fetchTranslation("t_sunday_long"),
            title = translator.fetchTranslation("t_opening_hours"),
            openingHours = openingHours,
            closed = translator.fetchTranslation("t_closed")
        )
    }

    /**
     * Load business.
     */
    fun loadBusiness(businessId: String) {
        // Set before the launch, so the id is already stored when the coroutine starts; each call
        // launches another subscription, and the returned Job is not kept.
        this.businessId = businessId

        viewModelScope.launch { subscribeToViewState(businessId) }
    }


    fun observePermissionGranted() {
        // transformLatest cancels the running location collection whenever a new LatLng arrives,
        // so only the latest position is used. Strings reach downstream only through
        // PermissionDistanceCollector, which is given this transform's collector.
        permissionState.filterNotNull().transformLatest<LatLng, String> { latLng ->

            locationService.locationUpdates(viewModelScope)
                .filterNotNull()
                .collect(PermissionDistanceCollector(this, latLng))

        }.onEach {
            // The pipeline runs in viewModelScope, so it ends when the view model is cleared.
            _titleFlow.value = it
        }.launchIn(viewModelScope)
    }

    /**
     * Invoked when error state button is clicked.
     */
    fun onErrorStateButtonClicked() {
        viewModelScope.launch {
            // The reset runs before the emit, so the view state is already cleared when the
            // navigation event goes out.
            LiveDataResetter.reset(viewStateSource)
            navigationEvents.emit(Unit)
        }
    }
}
