/*
 * Loads a list of media collections and publishes it in uiState as a Resource: child categories of
 * parentCategoryId when it is set, otherwise the user's offer categories. subscribeToRefresh must
 * be called first; it collects refreshEvents and emits one event to start the first load, and
 * errorStateButtonClicked emits later ones. Each load turns a use case Result into a flow, with
 * failures and empty lists becoming error-state Resources.
 */
package app.offers.childcategories

import androidx.lifecycle.viewModelScope
import com.quarirel.mojemetrosk.R
import core.result.ErrorType
import errorstate.ErrorStateData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.media.model.MediaCollection
import providers.errorFlow
import app.result3.Resource
import app.result2.Result
import app.subscription.UserRepository
import app.translation.TranslationSource
import app.branonex.ui.LiveDataFactory
import app.branonex.ui.LiveDataResetter
import myoffers.usecase.GetChildCategoriesUseCase
import myoffers.usecase.GetMyOffersCategoriesUseCase
import app.viewmodel.BaseViewModel

class OffersChildCategoryCollectionViewModel(
    private val getMyOffersCategoriesUseCase: GetMyOffersCategoriesUseCase,
    private val getChildCategoriesUseCase: GetChildCategoriesUseCase,
    private val userRepository: UserRepository,
    private val translator: TranslationSource
) : BaseViewModel() {

    /**
     * Read when each refresh event is handled, not at subscription, so it must be set before the
     * event that should use it.
     */
    var parentCategoryId: String? = null
    val uiState = LiveDataFactory.createLiveData<Resource<List<MediaCollection>>>()
    /**
     * With replay = 1 the last event is kept, so an emit made before the collector subscribes
     * still starts a load once it does.
     */
    val refreshEvents = MutableSharedFlow<Unit>(replay = 1)

    fun subscribeToRefresh() {
        viewModelScope.launch {
            // Every refresh event reloads the categories, cancelling a load still running
            launch {
                refreshEvents
                    .flatMapLatest {
                        val categoryId = parentCategoryId
                        if (categoryId != null) {
                            getChildCategories(categoryId)
                        } else {
                            getMyOffersCategories()
                        }
                    }
                    .collect { uiState.value = it }
            }

            // Runs beside the collector with no ordering between them; the replay cache lets the
            // collector still receive this first event.
            launch {
                refreshEvents.emit(Unit)
            }
        }
    }

    fun errorStateButtonClicked() {
        viewModelScope.launch {
            // uiState goes through the resetter before the event is emitted, so the reload starts
            // only after that call returns.
            LiveDataResetter.reset(uiState)
            refreshEvents.emit(Unit)
        }
    }

    private suspend fun getChildCategories(
        parentCategoryId: String
    ): Flow<Resource<List<MediaCollection>>> {
        // A non-empty list becomes Success, an empty list the empty state, and a null value an
        // UNKNOWN error.
        return when (val response = getChildCategoriesUseCase(parentCategoryId)) {
            is Result.Failure -> errorFlow(translator, response.code)
            is Result.Success -> {
                @Suppress("ComplexCondition")
                when {
                    response.value != null && response.value!!.isEmpty() -> emptyState()
                    response.value != null -> flowOf(Resource.Success(response.value!!))
                    else -> errorFlow(translator, ErrorType.ErrorCode.UNKNOWN)
                }
            }
        }
    }

    private suspend fun getMyOffersCategories(): Flow<Resource<List<MediaCollection>>> {
        // Without a signed-in user there are no offers to show
        if (userRepository.getCurrentUser() == null) return emptyState()

        return when (val response = getMyOffersCategoriesUseCase(Unit)) {
            is Result.Failure -> errorFlow(translator, response.code)
            is Result.Success -> {
                @Suppress("ComplexCondition")
                when {
                    // The checks run in order: 3 categories are shown as they are, 1 is handed to
                    // checkChildCategories, and 0 or a null value gives the empty state.
                    response.value != null && response.value!!.size > ONLY_ONE_ELEMENT ->
                        flowOf(Resource.Success(response.value!!))

                    response.value != null && response.value!!.size == ONLY_ONE_ELEMENT ->
                        checkChildCategories(response.value!!)

                    response.value != null && response.value!!.size <= ONLY_ONE_ELEMENT ->
                        emptyState()

                    else -> emptyState()
                }
            }
        }
    }

    // A single category is replaced by its children, or kept when it has none
    private suspend fun checkChildCategories(categories: List<MediaCollection>): Flow<Resource<List<MediaCollection>>> {
        val parentCategory = categories.first()

        return when (val response = getChildCategoriesUseCase(parentCategory.entityId)) {
            is Result.Failure -> errorFlow(translator, response.code)
            is Result.Success -> {
                // A null value counts as no children, so the single parent is kept as a one-item
                // Success; a failed lookup gives an error instead.
                val results = response.value ?: emptyList()

                return if (results.isEmpty())
                    flowOf(Resource.Success(categories))
                else flowOf(Resource.Success(results))
            }
        }
    }

    private fun emptyState(): Flow<Resource<List<MediaCollection>>> {
        // Emits one Error per translation value the stream sends, with the empty-state icon and
        // the translated title.
        return translator.streamTranslation("t_my_offers_empty_screen_title")
            .map { t_title ->
                val errorStateData = ErrorStateData(
                    R.drawable.ic_my_offers_empty_state,
                    t_title,
                    ""
                )

                Resource.Error<List<MediaCollection>>(errorStateData)
            }
    }

    companion object {
        /**
         * Threshold for the size checks in getMyOffersCategories.
         */
        private const val ONLY_ONE_ELEMENT = 1
    }
}
