package app.brametix

import app.branonex.ui.LiveDataFactory
import app.result3.Resource
import app.evrevel.usecase.AddRightsToCartUseCase
import app.evrevel.usecase.ShareSharedCartDetailUseCase
import app.contact.ContactMedia
import app.solvibex.AddSharedCart
import app.solvibex.SharedCart
import app.subscription.UserRepository
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

class ShareSharedCartViewModel(
    internal val shareDetailUseCase: ShareSharedCartDetailUseCase,
    internal val addRightsUseCase: AddRightsToCartUseCase,
    private val userRepository: UserRepository,
    internal val translator: TranslationSource
) : BaseViewModel() {

    private var pendingShare: SharedCart? = null
    var cartId: String? = null

    /**
     * With no replay or buffer, a value emitted while nothing collects is dropped, not queued.
     */
    internal val eventChannel = MutableSharedFlow<String>()

    /**
     * The translation runs separately for every collector of this flow.
     */
    val shareTextFlow: Flow<String> =
        eventChannel
            .map { text -> translator.fetchTranslation(text) }

    internal val contactsState = LiveDataFactory.createLiveData<Resource<List<ContactMedia>>>()
    val contactsFlow = contactsState

    /**
     * replay = 1 hands the latest side effect to each new collector.
     */
    internal val sideEffectChannel = MutableSharedFlow<Any>(replay = 1)

    internal val userState = MutableStateFlow(listOf<String>())
    val userFlow: StateFlow<List<String>> = userState

    /**
     * Rendezvous channel: send suspends until a collector takes the event, and each event reaches
     * only one collector.
     */
    internal val shareResultEvents = Channel<Unit>()
    val shareResultFlow = shareResultEvents.receiveAsFlow()

    internal val errorEvents = Channel<AddSharedCart>()
    val errorFlow = errorEvents.receiveAsFlow()

    internal val navigationEvents = Channel<String?>()
    val navigationFlow = navigationEvents.receiveAsFlow()

    internal val titleState = MutableStateFlow<String?>(null)
    val readOnlyTitle = titleState.asStateFlow()

    // Without a signed-in user an empty successful result is emitted.
    internal suspend fun parseData(
        searchData: ShareSharedCartDetailUseCase.SharedCartWithItems
    ): Flow<Resource<List<ContactMedia>>> {
        val user = userRepository.getCurrentUser() ?: return flowOf(
            Resource.Success<List<ContactMedia>>(emptyList())
        )
        val userId = user.userId.toString()
        // Set only once a user exists, so the no-user path leaves any earlier value in place.
        pendingShare = searchData.sharedCart
        val title = translator.streamTranslation("t_shopping_list_share_with_contacts")
        return ParsedDataFlow(
            flow = title,
            schedule = searchData,
            viewModel = this,
            filter = userId
        )
    }

    // Written from their callers (the members were missing): the cart being shared, the events that
    // the screen's pieces collect, and the pieces of this folder that the screen runs.
    internal val _sharedCart: SharedCart get() = pendingShare!!
    val copyAttributesEvents: Flow<String> = navigationFlow.filterNotNull()
    val createQrEvents: Flow<AddSharedCart> = errorFlow
    val finishEvents: Flow<Unit> = shareResultFlow
    val toastEvents: Flow<String> = shareTextFlow
    val progressEvents: Flow<String> = readOnlyTitle.filterNotNull()
    suspend fun getCartById(cartId: String) = GetCartByIdCoroutine(this, cartId)(viewModelScope)
    suspend fun shareButtonClicked() = ShareButtonClickedCoroutine(this)(viewModelScope)
}
