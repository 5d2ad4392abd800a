package app.bridavel

import app.business.usecase2.GetBusinessContactsUseCase
import app.repository2.AppRepository
import app.translation.TranslationSource
import app.result3.Resource
import app.viewmodel.BaseViewModel
import appsupport.SupportEmailSender
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import model.BusinessContact

/**
 * Screen state, one-shot events and effects for the business contact dialog, built from the app
 * state, business contacts, email template and translation sources.
 */
class BusinessContactViewModel(
    val appStateRepository: AppRepository,
    val contactsUseCase: GetBusinessContactsUseCase,
    val emailTemplateUseCase: SupportEmailSender,
    val translator: TranslationSource,

    ) : BaseViewModel() {
    val state = MutableStateFlow<Resource<BusinessContact>?>(null)
    val stateOut = state

    /**
     * receiveAsFlow hands each event to only one collector, and an unbuffered Channel suspends the
     * sender until it is received.
     */
    val eventsIn = Channel<SupportEmailSender.EmailData>()
    val events = eventsIn.receiveAsFlow()

    val effectsIn = Channel<String>()
    val effects = effectsIn.receiveAsFlow()

    /**
     * Null means no effect has been set yet.
     */
    val initialState = MutableStateFlow<BusinessContact?>(null)

    /**
     * replay = 1 gives a new collector the most recent effect at once.
     */
    val channel = MutableSharedFlow<Unit>(replay = 1)
}
