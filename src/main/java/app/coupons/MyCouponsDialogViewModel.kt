/*
 * Builds the coupons dialog's content and campaign header as flows of Resource values, from use
 * case results and translated strings. Several suspend methods pick a content flow, falling back
 * to translated empty or error messages when a use case fails or returns nothing.
 * getCampaignStatus then takes one content value, writes the header into state and passes the
 * content on, sometimes replaced. Loading starts from init, and each click method launches its own
 * coroutine in viewModelScope.
 */
package app.coupons

import androidx.lifecycle.viewModelScope
import app.branonex.ui.LiveDataFactory
import app.model2.ViewState as CampaignState
import app.brivoro.usecase.GetCampaignStateUseCase
import app.result2.Result
import app.result3.Resource
import app.subscription.UserRepository
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.media.model.MediaCollection as Category
import myoffers.usecase.AreMyOffersCouponsActive
import myoffers.usecase.GetChildCategoriesUseCase
import myoffers.usecase.GetMyOffersCategoriesUseCase
import providers.errorFlow

/**
 * The opt-in covers transformLatest, which kotlinx.coroutines marks experimental.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MyCouponsDialogViewModel(
    val userRepository: UserRepository,
    val getMyOffersCategoriesUseCase: GetMyOffersCategoriesUseCase,
    val getChildCategoriesUseCase: GetChildCategoriesUseCase,
    val areMyOffersCouponsActive: AreMyOffersCouponsActive,
    val getCampaignStateUseCase: GetCampaignStateUseCase,
    val translator: TranslationSource
) : BaseViewModel() {

    /**
     * Null until getCampaignStatus stores a Success result's value, which can itself be null.
     */
    var campaignState: CampaignState? = null

    val titleState: MutableStateFlow<Resource<ContentState>> = LiveDataFactory.createLiveData()
    val state: MutableStateFlow<Resource<CampaignHeader?>> = LiveDataFactory.createLiveData()
    /**
     * Same instance as state, so a write through either name is seen through both.
     */
    val alveLiaState: MutableStateFlow<Resource<CampaignHeader?>> = state
    /** The content's state, under the name that its collectors read. */
    val uiState = titleState
    /**
     * A replay of one lets a collector that starts after a retry still receive the latest signal.
     */
    val retryEvents = MutableSharedFlow<Unit>(replay = 1)
    val campaignChannel = Channel<Unit>()
    /**
     * A default Channel is rendezvous, so a send suspends until a collector takes it, and each
     * value reaches one collector.
     */
    val campaignFlow: Flow<Unit> = campaignChannel.receiveAsFlow()
    val categoryChannel = Channel<Unit>()
    val privacyPolicyEvents: Flow<Unit> = categoryChannel.receiveAsFlow()

    init {
        // Runs in viewModelScope, so loading is cancelled when the view model is cleared.
        viewModelScope.launch { GetDataCoroutine(this@MyCouponsDialogViewModel).run() }
    }

    /** Loads the content again (the error state's retry). */
    suspend fun fetchData() = ErrorButtonClickHandler(this)(viewModelScope)

    fun emitAlveLiaBannerClicked() {
        viewModelScope.launch { AlveLiaBannerClickedCoroutine(this@MyCouponsDialogViewModel).run() }
    }

    fun emitAlveLiaErrorButtonClicked() {
        viewModelScope.launch { AlveLiaErrorButtonCoroutine(this@MyCouponsDialogViewModel).run() }
    }

    /**
     * Without a current user, the header becomes Success(null) and the content passes through
     * unchanged, with no campaign lookup.
     */
    suspend fun getCampaignStatus(content: Resource<ContentState>): Flow<Resource<ContentState>> {
        if (userRepository.getCurrentUser() == null) {
            state.value = Resource.Success(null)
            return flowOf(content)
        }
        return when (val result = getCampaignStateUseCase(Unit)) {
            is Result.Failure -> {
                // Content that is already an error stays as it is; otherwise each errorFlow value
                // becomes the header state, and the same content is re-emitted once per value.
                if (content is Resource.Error) {
                    state.value = Resource.Success(null)
                    flowOf(content)
                } else {
                    CampaignStatusFlow(errorFlow(translator, result.code), this, content)
                }
            }
            is Result.Success -> {
                val campaignState = result.value
                this.campaignState = campaignState
                val campaign = campaignState?.status
                // An Empty campaign state gives a header with a blank title and blank points.
                val notRegistered = campaignState is CampaignState.Empty
                // a message shown in place of the categories keeps the header collapsed
                val showsMessage = content is Resource.Success && content.data is ContentState.MessageState
                var header: CampaignHeader? = null
                if (notRegistered) {
                    // The last argument is true unless the content is a message; for example,
                    // MessageState content gives false.
                    header = CampaignHeader("", "", notRegistered, !showsMessage)
                } else if (campaign != null) {
                    // Points default to 0, so a campaign without info shows "0".
                    header = CampaignHeader(
                        campaign.details.first,
                        (campaign.info?.points ?: 0).toString(),
                        false,
                        !showsMessage
                    )
                }
                state.value = Resource.Success(header)
                // When a campaign is present, message content is swapped for an empty list, so
                // Success(MessageState) becomes Success(ListState([])); errors and other content
                // pass through unchanged.
                if (content is Resource.Error) {
                    flowOf(content)
                } else if (showsMessage && campaign != null) {
                    flowOf(Resource.Success(ContentState.ListState(emptyList())))
                } else {
                    flowOf(content)
                }
            }
        }
    }

    /**
     * A null list counts as empty: 0 categories give the empty message, 2 or more are listed, and
     * exactly 1 is looked up for children.
     */
    suspend fun getCategories(): Flow<Resource<ContentState>> {
        return when (val result = getMyOffersCategoriesUseCase(Unit)) {
            is Result.Failure -> errorFlow(translator, result.code)
            is Result.Success -> {
                val categories = result.value ?: emptyList()
                if (categories.isEmpty()) {
                    emptyState()
                } else if (categories.size > 1) {
                    categoriesState(categories)
                } else {
                    getChildCategories(categories)
                }
            }
        }
    }

    suspend fun resolveCouponsState(): Flow<Resource<ContentState>> {
        return when (val result = areMyOffersCouponsActive(Unit)) {
            is Result.Failure -> errorFlow(translator, result.code)
            is Result.Success -> {
                // Both false and null select the empty message; only true leads to the not-logged
                // state.
                if (result.value != true) {
                    emptyState()
                } else {
                    // transformLatest cancels the running NotLoggedStateCoroutine whenever a new
                    // title translation arrives.
                    translator.streamTranslation("my_offers.categories_dialog.not_logged.title")
                        .transformLatest { NotLoggedStateCoroutine(this@MyCouponsDialogViewModel).run(this, it) }
                }
            }
        }
    }

    /**
     * Each new title restarts the description stream, and every description is emitted as
     * MessageState(title, description) through MappingCollector.
     */
    fun emptyState(): Flow<Resource<ContentState>> =
        translator.streamTranslation("my_offers.categories_dialog.empty.title")
            .transformLatest { title ->
                translator.streamTranslation("my_offers.categories_dialog.empty.description")
                    .collect(MappingCollector(this, title))
            }

    suspend fun getChildCategories(categories: List<Category>): Flow<Resource<ContentState>> {
        // first() throws NoSuchElementException on an empty list, so categories must be non-empty;
        // getCategories passes exactly one.
        val parent = categories.first()
        return when (val result = getChildCategoriesUseCase(parent.entityId)) {
            is Result.Failure -> errorFlow(translator, result.code)
            is Result.Success -> {
                val children = result.value ?: emptyList()
                // For example, a parent with position 0 and no children yields the empty message.
                if (children.isEmpty()) {
                    // without children the parent itself is listed if it has offers
                    if (parent.position > 0) categoriesState(categories) else emptyState()
                } else {
                    categoriesState(children)
                }
            }
        }
    }

    /**
     * Emits the list once as a successful ListState, without any use case call.
     */
    fun categoriesState(list: List<Category>): Flow<Resource<ContentState>> =
        flowOf(Resource.Success(ContentState.ListState(list)))
}
