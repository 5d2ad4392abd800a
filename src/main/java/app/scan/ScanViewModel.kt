/*
 * Holds the state of a camera scan as flows and channels, and turns each read code into
 * navigation, titles to show or error codes. Codes sent into _toastFlow or _openSharedCart both
 * pass through _error, which drops a code equal to the one before it and hands the rest to
 * scanProduct. In mode 1, scanProduct passes the code to openCart. In mode 2, it first checks the
 * code with sharedCartService and emits a translation key to _openCartTitle when the check fails.
 * A five-second timer shares scanSucceeded and timerStarted with the _toastFlow collector, and
 * reports a failed scan if no code reached scanProduct in time.
 */
package app.scan

import account.api.AccountRepository
import androidx.lifecycle.viewModelScope
import dialog.BasicDialogModel
import core.result.ErrorType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.launch
import app.di.providers.GetMobileDeviceIdUseCase
import app.result2.Outcome
import app.subscription.UserRepository
import app.translation.TranslationSource
import app.evrevel.usecase.AddRightsToCartUseCase
import app.evrevel.usecase.CheckElasticArticleEanUseCase
import app.evrevel.usecase.GetCartByQrUseCase
import app.solvibex.AddSharedCart
import app.viewmodel.BaseViewModel
import java.util.PriorityQueue
import java.util.concurrent.atomic.AtomicBoolean

class ScanViewModel(
    internal val getSharedCartByQRUseCase: GetCartByQrUseCase,
    internal val sharedCartService: AccountRepository,
    internal val addUserToSharedCartUseCase: UserRepository,
    internal val tenantConfig: GetMobileDeviceIdUseCase,
    internal val checkElasticArticleEanUseCase: CheckElasticArticleEanUseCase,
    internal val updateSharedCartUseCase: AddRightsToCartUseCase,
    translator: TranslationSource,
) : BaseViewModel() {

    /**
     * Set to true when a code reaches scanProduct and reset to false when a timer starts; the
     * timer reads it once, after its delay.
     */
    internal var scanSucceeded = false

    val loadingState = MutableStateFlow(false)

    /**
     * Guards startTimer: getAndSet(true) lets only the first code start a timer, and the timer
     * clears it when it ends.
     */
    internal val timerStarted: AtomicBoolean = AtomicBoolean(false)

    internal val showServerErrorToast = MutableStateFlow(false)

    private val _error = MutableSharedFlow<String>()

    /** The codes that the camera reads, and those that two equal reads confirm, QR and EAN (written: nothing held them). */
    internal val errorEvents = MutableSharedFlow<String>()
    internal val scanRequestEvents = MutableSharedFlow<String>()
    internal val scanRequests = MutableSharedFlow<String>()

    // 1: a scanned code is opened directly, 2: a scanned code is checked against the shopping list first
    var scanMode = 1
    var barcodeFormat = 2

    internal val _openCartTitle = MutableSharedFlow<String>()
    /**
     * Keys are translated as each collector receives them, so the view model emits keys and never
     * text.
     */
    val openCartTitle = _openCartTitle.map { translator.fetchTranslation(it) }

    internal val openDealEvents = MutableSharedFlow<Unit>()
    val openDealEventsFlow = openDealEvents

    /**
     * A channel with no buffer: send suspends until a collector takes the code, and each code goes
     * to exactly one collector.
     */
    private val _openCart = Channel<String>()
    val openCart = _openCart.receiveAsFlow()

    private val _toastFlow = MutableSharedFlow<String>(replay = 1)

    private val _openSharedCart = MutableSharedFlow<String>(replay = 1)

    private val _productResponseFlow = Channel<ErrorType.ErrorCode>()
    val productResponseFlow = _productResponseFlow.receiveAsFlow()
    /** What QRCodeHelper emits its error codes to: the channel's send. */
    internal val sharedCartEvents = FlowCollector(_productResponseFlow::send)

    internal val sharedCartUpdates = MutableSharedFlow<AddSharedCart>()
    val shareErrorsFlow = sharedCartUpdates

    internal val permissionEvents = MutableSharedFlow<Unit>()

    /**
     * Each permission event becomes one dialog with a translated title, description and settings
     * label, and an empty fourth argument.
     */
    val permissionDialogFlow = permissionEvents.map {
        BasicDialogModel(
            translator.fetchTranslation("t_camera_permission_title"),
            translator.fetchTranslation("t_camera_permission_description"),
            translator.fetchTranslation("t_app_settings"),
            "",
        )
    }

    /**
     * Any mode other than 1 or 2 drops the code. In mode 1 the call suspends until openCart is
     * collected.
     */
    internal suspend fun scanProduct(barcode: String) = when (scanMode) {
        1 -> {
            _openCart.send(barcode)
        }

        2 -> {
            handleScanDeal(barcode)
        }
        else -> Unit
    }

    /**
     * Checks permission before syncing. Only a successful sync opens the cart; every failure emits
     * a title key and nothing else.
     */
    private suspend fun handleScanDeal(shareId: String) {
        if (sharedCartService.hasPermission(shareId)) {
            when (val result = sharedCartService.syncAccount(shareId)) {
                is Outcome.Success -> {
                    _openCart.send(shareId)
                }
                is Outcome.Error -> {
                    // Error codes 25 and 26 are reported as timeouts
                    val toastTitle = when (result.code.ordinal) {
                        25, 26 -> "error.timeout.snackbar"
                        else -> "t_connection_universal_title"
                    }

                    _openCartTitle.emit(toastTitle)
                }
                is Outcome.SpecificError -> {
                    // Ordinals 0 and 4 share one title. An ordinal of 5 or above throws out of
                    // handleScanDeal and into the _error collector.
                    val toastTitle = when (result.specificError.ordinal) {
                        0 -> "t_connection_universal_title"
                        1 -> "t_shopping_list_not_found"
                        2 -> "t_shared_shopping_list_item_delete_error"
                        3 -> "t_shopping_list_error_unauthorized"
                        4 -> "t_connection_universal_title"
                        else -> throw NoWhenBranchMatchedException()
                    }

                    _openCartTitle.emit(toastTitle)
                }
            }
        } else {
            _openCartTitle.emit("t_error_product_not_in_shopping_list")
        }
    }

    suspend fun newBarcodeScanned(barcode: String?) = newBarcodeScannedCoroutine(barcode, this)

    init {
        // Each read joins the queue, which confirms a code read twice in the scan window; a confirmed EAN is looked up.
        errorEvents.runningFold(PriorityQueue<String>(), ::scanQueueAccumulator)
            .onEach { subscribeToScanFlowCoroutine(it) }.launchIn(viewModelScope)
        // onEach handles the codes one at a time and in order; an emitter waits while an earlier
        // code is still being handled.
        scanRequests.onEach { subscribeToEanCoroutine(it) }.launchIn(viewModelScope)
        // getSharedCartByQRCode reports a code that is no list's (the error screen) and rethrows; the scan takes the next code.
        scanRequestEvents.onEach {
            try {
                subscribeToQrCodeCoroutine(it)
            } catch (b: Throwable) {
                // Cancellation is passed on so that clearing viewModelScope still ends this
                // collection; only other throwables are swallowed.
                if (b is CancellationException) throw b
            }
        }.launchIn(viewModelScope)

        // Only a change of code passes: the reads "A", "A", "B", "A" reach scanProduct as "A",
        // "B", "A". The flag is set before the call, so the timer counts the code even while
        // scanProduct is still suspended.
        _error.distinctUntilChanged()
            .onEach { barcode ->
                scanSucceeded = true
                scanProduct(barcode)
            }.launchIn(viewModelScope)

        _toastFlow
            .onEach { code ->
                if (!timerStarted.getAndSet(true)) {
                    // The flag is reset before the code is forwarded, so the code emitted just
                    // below can still mark the new window as a success.
                    scanSucceeded = false
                    showServerErrorToast.value = true
                    startTimer()
                }
                // Every code is forwarded, whether or not it started the timer.
                _error.emit(code)
            }.launchIn(viewModelScope)

        // These codes take the same path as _toastFlow but never start the timer.
        _openSharedCart
            .onEach { code -> _error.emit(code) }
            .launchIn(viewModelScope)
    }

    /**
     * Example: a code arrives at t=0 and starts the timer. If that code equals the previous one,
     * _error drops it, scanSucceeded stays false, and at t=5 s the title "t_scan_product_failed"
     * is emitted.
     */
    internal fun startTimer() {
        viewModelScope.launch {
            delay(5000)
            timerStarted.set(false)
            showServerErrorToast.value = false

            if (!scanSucceeded) {
                _openCartTitle.emit("t_scan_product_failed")
            }
        }
    }
}
