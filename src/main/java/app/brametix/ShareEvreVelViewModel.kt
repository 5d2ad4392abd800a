package app.brametix

import app.branonex.ui.LiveDataFactory
import app.result3.Resource
import app.evrevel.usecase.AddRightsToCartUseCase
import app.evrevel.usecase.ShareEvreVelDetailUseCase
import app.solvibex.EvreVel
import app.subscription.UserRepository
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

class ShareEvreVelViewModel(
    private val shareEvreVelDetailUseCase: ShareEvreVelDetailUseCase,
    private val addRightsToCartUseCase: AddRightsToCartUseCase,
    private val userRepository: UserRepository,
    private val translator: TranslationSource
) : BaseViewModel() {

    private var pendingShare: EvreVel? = null
    private var cartId: String? = null

    /**
     * With no replay or buffer, a value emitted while nothing collects is dropped, not queued.
     */
    private val eventChannel = MutableSharedFlow<String>()

    /**
     * The translation runs separately for every collector of this flow.
     */
    val shareTextFlow: Flow<String> =
        eventChannel
            .map { text -> translator.fetchTranslation(text) }

    private val contactsState = LiveDataFactory.createLiveData<Any?>()
    val contactsFlow = contactsState

    /**
     * replay = 1 hands the latest side effect to each new collector.
     */
    private val sideEffectChannel = MutableSharedFlow<Any>(replay = 1)

    private val userState = MutableStateFlow(listOf<Any>())
    val userFlow: StateFlow<List<Any>> = userState

    /**
     * Rendezvous channel: send suspends until a collector takes the event, and each event reaches
     * only one collector.
     */
    private val _shareResultEvents = Channel<Any>()
    val shareResultFlow = _shareResultEvents.receiveAsFlow()

    private val _errorEvents = Channel<Any>()
    val errorFlow = _errorEvents.receiveAsFlow()

    private val _navigationEvents = Channel<Any>()
    val navigationFlow = _navigationEvents.receiveAsFlow()

    private val titleState = MutableStateFlow<String?>(null)
    val readOnlyTitle = titleState.asStateFlow()

    // Without a signed-in user an empty successful result is emitted.
    private suspend fun buildShareFlow(
        searchData: ShareEvreVelDetailUseCase.EvreVelWithItems
    ): Flow<Any?> {
        val user = userRepository.getCurrentUser() ?: return flowOf(
            Resource.Success<Any?>(emptyList())
        )
        val userId = user.userId.toString()
        // Set only once a user exists, so the no-user path leaves any earlier value in place.
        pendingShare = searchData.evreVel
        val title = translator.streamTranslation("t_shopping_list_share_with_contacts")
        return buildParsedDataFlow(
            outputFlow = title,
            outputData = searchData,
            viewModel = this,
            userIdFlow = userId
        )
    }
}
