package app.business.detail

import androidx.lifecycle.viewModelScope
import app.branonex.ui.LiveDataFactory
import app.branonex.ui.LiveDataResetter
import app.business.usecase2.GetBusinessByIdUseCase
import app.location.LocationService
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

/**
 * Component for business detail.
 */
class BusinessDetailViewModel(
    private val getBusinessByIdUseCase: GetBusinessByIdUseCase,
    private val translator: TranslationSource,
    private val locationService: LocationService,
    private val config: BusinessDetailSection
) : BaseViewModel() {
    /**
     * Reading this before loadBusiness runs throws UninitializedPropertyAccessException.
     */
    private lateinit var businessId: String
    private val _viewStateFlow = LiveDataFactory.createLiveData<Resource<BusinessDetail>>()
    val viewStateFlow = _viewStateFlow
    /**
     * With replay = 1, a collector that subscribes after emit still receives the last navigation
     * event.
     */
    private val _navigationEvents =
        MutableSharedFlow<Unit>(replay = 1)
    /**
     * Holds an empty string until the first text arrives from permissionGranted.
     */
    private val _titleFlow = MutableStateFlow("")
    val titleFlow = _titleFlow
    /**
     * Starts as null; filterNotNull in permissionGranted skips it until a position is set.
     */
    private val permissionFlow = MutableStateFlow<LatLng?>(null)

    // Load business opening hours from translation
    private suspend fun getOpeningHoursData(
        openingHours: List<OpeningHoursRes>
    ): OpeningHoursData {
        // Each translator.get call suspends in turn, so all labels are resolved before the data is
        // built.
        return OpeningHoursData(
            monday = translator.get("t_monday_long"),
            tuesday = translator.get("t_tuesday_long"),
            wednesday = translator.get("t_wednesday_long"),
            thursday = translator.get("t_thursday_long"),
            friday = translator.get("t_friday_long"),
            saturday = translator.get("t_saturday_long"),
            sunday = translator.get("t_sunday_long"),
            title = translator.get("t_opening_hours"),
            openingHours = openingHours,
            closed = translator.get("t_closed")
        )
    }

    /**
     * Load business.
     */
    fun loadBusiness(businessId: String) {
        this.businessId = businessId

        // Each call launches another subscriber; coroutines started by earlier calls are not
        // cancelled here.
        viewModelScope.launch(block = ViewStateSubscriber(this@BusinessDetailViewModel, businessId))
    }


    fun permissionGranted() {
        // transformLatest cancels the location collection for the previous LatLng when a new one
        // arrives. Each call to this method starts another collection in viewModelScope.
        permissionFlow.filterNotNull().transformLatest<LatLng, String> { latLng ->

            locationService.locationUpdates(viewModelScope)
                .filterNotNull()
                .collect(PermissionDistanceCollector(this, latLng))

        }.onEach {
            _titleFlow.value = it
        }.launchIn(viewModelScope)
    }

    /**
     * Invoked when error state button is clicked.
     */
    fun errorStateButtonClicked() {
        viewModelScope.launch {
            // The reset runs before the navigation event is emitted, in the same coroutine.
            LiveDataResetter.reset(_viewStateFlow)
            _navigationEvents.emit(Unit)
        }
    }
}
