package app.bridavel

import app.business.usecase2.GetBusinessContactsUseCase
import app.branonex.ui.LiveDataFactory
import app.repository2.AppRepository
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import appsupport.SupportEmailSender
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Screen state, one-shot events and effects for the price settings dialog, built from the app
 * state, business contacts, email template and translation sources.
 */
class BridaVelSettingsViewModel(
    private val appStateRepository: AppRepository.RationsData,
    private val getContactsUseCase: GetBusinessContactsUseCase.GetFinalContactsUseCase,
    private val getEmailTemplateUseCase: SupportEmailSender.RationsData,
    private val translator: TranslationSource.LabelsData,

    ) : BaseViewModel() {
    private val state = LiveDataFactory.createLiveData()
    val stateOut = state

    /**
     * receiveAsFlow hands each event to only one collector, and an unbuffered Channel suspends the
     * sender until it is received.
     */
    private val eventsIn = Channel<PriceSettingsContract.Event>()
    val events = eventsIn.receiveAsFlow()

    private val effectsIn = Channel<PriceSettingsContract.Effect>()
    val effects = effectsIn.receiveAsFlow()

    /**
     * Null means no effect has been set yet.
     */
    val initialState = MutableStateFlow<PriceSettingsContract.Effect?>(null)

    /**
     * replay = 1 gives a new collector the most recent effect at once.
     */
    val sharedEffects = MutableSharedFlow<PriceSettingsContract.Effect?>(replay = 1)
}
