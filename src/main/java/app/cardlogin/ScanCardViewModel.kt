package app.cardlogin

import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import dialog.BasicDialogModel
import extensions.throttleFirst
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class ScanCardViewModel(
    translator: TranslationSource,
) : BaseViewModel() {
    internal val initialized = AtomicBoolean(false)
    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and a value
     * sent while nothing collects is dropped.
     */
    internal var barcodeChannel = MutableSharedFlow<String>()
    internal val scanChannel = MutableSharedFlow<Unit>()
    internal val firstStartViaEmailUseCase: MutableSharedFlow<Unit> = scanChannel
    internal val permissionChannel = MutableSharedFlow<String>()
    /** The accepted card numbers, one each half second at most. */
    val requestedCardId = permissionChannel.throttleFirst(500L)
    internal val pendingBarcodes = ArrayList<String>()

    internal val _permissionGranted = MutableStateFlow(false)
    val isScanningEnabled = _permissionGranted
    internal val deniedEvents = MutableSharedFlow<Unit>()

    /**
     * Translations are fetched again for each denied event.
     */
    val permissionTextFlow: Flow<BasicDialogModel> = deniedEvents.map {
        BasicDialogModel(
            translator.fetchTranslation("t_camera_permission_title"),
            translator.fetchTranslation("t_camera_permission_description"),
            translator.fetchTranslation("t_app_settings"),
            ""
        )
    }

    /** Set when a scanned code is no card; the scan then starts again. */
    val errorState = MutableStateFlow(false)

    /** The kind of card scanned, from the card user's role. */
    internal var scanRequestType = ScanRequestType.STUDENT

    fun setRequestType(type: ScanRequestType) {
        scanRequestType = type
    }

    fun onPermissionResult(granted: Boolean) = if (granted) permissionGranted() else showPermissionDeniedDialog()

    /** Lets the next card read twice be accepted again. */
    fun revertToScanningState() {
        initialized.set(false)
        errorState.value = false
    }

    init {
        // Runs in viewModelScope, so the subscription is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            ScanFlowSubscriptionJob(this@ScanCardViewModel).invokeSuspend()
        }
    }

}
