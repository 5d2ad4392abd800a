/*
 * Runs the first-start flow. It creates device settings and app state when they are missing and
 * syncs the language, then routes by how many businesses the account has. Results leave through
 * two rendezvous channels exposed as flows: loadingEvents when there are several businesses,
 * errorEvents when there is exactly one. The activity's collectors turn these into navigation or
 * finish(). Failures are thrown as NetworkException rather than sent on a channel.
 */
package app.loading

import androidx.appcompat.widget.l_2
import androidx.lifecycle.viewModelScope
import app.business.usecase.GetBusinessesItemCountUseCase
import app.catalog.TaxMode
import app.di.providers.SetCrashlyticsUserIdUseCase
import app.di.providers.UpdateLanguageUseCase
import app.lock.LockRepository
import app.network.errors.NetworkExceptionFactory
import app.paging2.SearchSource
import app.repository2.AppRepository
import app.result2.Result
import app.result3.Resource
import app.settings.device.DevicePreferencesDataSource
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import com.quarirel.core.data.network.NetworkException
import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.core.domain.model.settings.DeviceSettings
import app.country.Country
import core.result.ErrorType
import core.result.retryIO
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.ErrorLogger
import app.branonex.ui.LiveDataFactory
import java.util.UUID
import kotlin.jvm.internal.Ref

class FirstStartViewModel(
    val config: LoadingConfig,
    val translator: TranslationSource,
    val getBusinessesItemCountUseCase: GetBusinessesItemCountUseCase,
    val appStateRepository: AppRepository,
    val authClient: SearchSource,
    val deviceSettingsRepository: DevicePreferencesDataSource,
    val lockRepository: LockRepository,
    val updateLanguageUseCase: UpdateLanguageUseCase,
    val setCrashlyticsUserIdUseCase: SetCrashlyticsUserIdUseCase,
    val appKey: String,
    val defaultLanguage: Country,
    val defaultPriceType: TaxMode,
    val defaultCurrency: String
) : BaseViewModel() {
    /**
     * Replays the last value to each new subscriber, so a late collector still sees one earlier
     * emission.
     */
    val eventFlow: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 1)
    val viewStateFlow: MutableStateFlow<Resource<Unit>> = LiveDataFactory.createLiveData()
    val viewState: MutableStateFlow<Resource<Unit>> = viewStateFlow
    /**
     * Channel() with no arguments is rendezvous, so send suspends until a loadingFlow collector
     * takes the value. Routing therefore waits until the activity is collecting.
     */
    val loadingEvents: Channel<Unit> = Channel()
    /**
     * receiveAsFlow hands each value to only one collector, so two concurrent collectors would
     * split the events between them.
     */
    val loadingFlow: Flow<Unit> = loadingEvents.receiveAsFlow()
    /**
     * It is sent to once a single business has been saved, and its collector finishes the
     * activity; like loadingEvents it is rendezvous.
     */
    val errorEvents: Channel<Unit> = Channel()
    val errorFlow: Flow<Unit> = errorEvents.receiveAsFlow()

    init {
        viewModelScope.launch(block = SubscribeViewStateContinuation(this))
    }

    /**
     * Returns at once when the stored app state already has a group. Otherwise it routes by edge
     * count: more than 1 sends on loadingEvents, exactly 1 is saved and sends on errorEvents, and
     * 0 edges or a null value throws.
     */
    suspend fun resolveStartupRoute() {
        if (appStateRepository.getAppState()?.group != null) {
            return
        }

        when (val result = getBusinessesItemCountUseCase(Unit)) {
            is Result.Success -> {
                val businessInfo = result.value
                if (businessInfo != null) {
                    if (businessInfo.edges.size != 1) {
                        if (businessInfo.edges.size > 1) {
                            // Several businesses: the user has to pick one
                            loadingEvents.send(Unit)
                        } else {
                            throw NetworkExceptionFactory.create(null, 3, ErrorType.ErrorCode.UNKNOWN)
                        }
                    } else {
                        // Exactly one business: store it and close the screen
                        val modeData = l_2(4)
                        // With the size known to be 1, firstOrNull yields that one edge. A null
                        // edge or a null value still ends in the throw below.
                        val edge = businessInfo.edges.firstOrNull()
                        val businessData = edge?.value
                        if (businessData != null) {
                            modeData.p(businessData.id.toString())
                            modeData.q(businessData.name)
                            // Saved before the send, so the display mode is stored before the
                            // collector finishes the activity.
                            appStateRepository.saveDisplayMode(modeData)
                            errorEvents.send(Unit)
                        } else {
                            throw NetworkExceptionFactory.create(null, 3, ErrorType.ErrorCode.UNKNOWN)
                        }
                    }
                } else {
                    throw NetworkExceptionFactory.create(null, 3, ErrorType.ErrorCode.UNKNOWN)
                }
            }
            is Result.Failure -> {
                // The failure's code is attached to a new NetworkException, so a request failure
                // and an empty result both surface as the same thrown type.
                val exception = NetworkException()
                NetworkException.withCode(exception, result.code as ErrorType.ErrorCode)
                throw exception
            }
            else -> {}
        }
    }

    /**
     * Only the first run writes device settings, but every call then sets the Crashlytics user id,
     * ensures app state exists and updates the language. A language failure is thrown after those
     * writes are already done.
     */
    suspend fun registerDeviceSettings() {
        var deviceSettings = deviceSettingsRepository.getDeviceSettings()
        val ref = Ref.ObjectRef<String>()
        var id = UUID.randomUUID()
        ref.element = id.toString()
        if (deviceSettings == null) {
            // Both continuations receive ref, which starts as a fresh random UUID. deviceKey is
            // read from ref.element after retryIO returns, so it stores whatever ref holds at that
            // point. A null result is saved as an empty mobileDeviceId.
            val deviceId = retryIO(
                block = MobileDeviceIdRequestContinuation(this, ref),
                onError = MobileDeviceIdFallbackContinuation(ref, this)
            )
            var deviceIdToken = deviceId
            if (deviceIdToken == null) {
                deviceIdToken = ""
            }

            val newDeviceSettings = DeviceSettings(
                applicationKey = appKey,
                deviceKey = ref.element,
                mobileDeviceId = deviceIdToken,
                language = defaultLanguage.code
            )
            deviceSettingsRepository.saveDeviceSettings(newDeviceSettings)
        }

        setCrashlyticsUserIdUseCase(Unit)
        createAppStateIfNotExist()

        when (val languageResult = updateLanguageUseCase(defaultLanguage)) {
            is Result.Failure -> {
                val exception = NetworkException()
                NetworkException.withCode(exception, languageResult.code as ErrorType.ErrorCode)
                throw exception
            }
            is Result.Success -> {}
            else -> {}
        }
    }

    /**
     * Creates app state only when none exists, using the default currency and price type. An
     * existing state is kept, and setLocked(false) is called instead.
     */
    suspend fun createAppStateIfNotExist() {
        val appState = appStateRepository.getAppState()
        if (appState == null) {
            ErrorLogger.d("Creating app state")
            val state = AppState()
            state.currency = defaultCurrency
            state.priceType = defaultPriceType
            appStateRepository.replaceAppState(state)
        } else {
            lockRepository.setLocked(false)
        }
    }
}
