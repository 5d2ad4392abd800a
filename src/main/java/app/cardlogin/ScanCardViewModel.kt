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
    private val scanChannelAlias: MutableSharedFlow<Unit> = scanChannel
    internal val permissionChannel = MutableSharedFlow<String>()
    private val debouncedScans = permissionChannel.throttleFirst(500L)
    internal val pendingBarcodes = ArrayList<String>()

    internal val _permissionGranted = MutableStateFlow(false)
    val permissionState = _permissionGranted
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

    init {
        // Runs in viewModelScope, so the subscription is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            ScanFlowSubscriptionJob(this@ScanCardViewModel).invokeSuspend()
        }
    }

}
