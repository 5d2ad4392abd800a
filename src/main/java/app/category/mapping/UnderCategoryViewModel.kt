/*
 * Backs a category screen: it loads the category title, tracks filter and sort state, and pushes
 * one-off events through channels and a shared flow. Screens collect the flows, while initialize
 * seeds state, starts the title lookups and the item count, then sets the search trigger. Several
 * members cast this to ArticleViewModel, so a subclass that is not one throws ClassCastException
 * at those points. loadItems turns one metadata lookup into a success event, an error event or a
 * translated message in categoryTitle.
 */
package app.category.mapping

import androidx.lifecycle.viewModelScope
import api.BusinessRepository
import app.article.collection.ArticleViewModel
import app.category.usecase.GetCategoryItemCountUseCase
import app.category.usecase.GetCategoryMetadataByIdUseCase
import app.category.usecase.GetCategoryNameByIdUseCase
import app.category.usecase.GetCategoryNameByKeyUseCase
import app.display.SortOrder
import app.paging.PagingViewModel
import app.result2.Result
import app.search.EntityKey
import app.search.SearchKeyword
import app.subscription.UserRepository
import app.translation.TranslationSource
import com.quarirel.core.domain.model.user.User
import extensions.throttleFirst
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Subclasses supply applyFilterValues, which initialize calls before counting items.
 */
abstract class UnderCategoryViewModel<T : Any, P : Any>(
    val filterRepository: BusinessRepository,
    translator: TranslationSource,
    private val getCategoryNameByIdUseCase: GetCategoryNameByIdUseCase,
    private val getCategoryNameByKeyUseCase: GetCategoryNameByKeyUseCase,
    val getCategoryItemCountUseCase: GetCategoryItemCountUseCase,
    private val getCategoryMetadataByIdUseCase: GetCategoryMetadataByIdUseCase,
    userRepository: UserRepository,
) : PagingViewModel<T, P>(translator) {

    /**
     * Read by ShowResultsFlow each time selectedFilters emits, not captured once, so a later
     * initialize call changes later results.
     */
    protected var filtersApplied = false
    /**
     * A MutableSharedFlow with default settings has no replay, so keys emitted while categoryTitle
     * has no collector are lost.
     */
    protected val message = MutableSharedFlow<String>()

    val categoryTitle: Flow<String> = CategoryTitleFlow(message)

    val filterCount = filterRepository.observeLocalCount()

    /**
     * Null until a name lookup emits; both lookups in initialize write here, and whichever emits
     * last wins.
     */
    private val titleState = MutableStateFlow<String?>(null)
    val locationName = titleState.asStateFlow()

    val hasItemsFlow: Flow<Boolean> = HasItemsFlow(userRepository.observeUsers())

    /**
     * A default Channel is rendezvous: send suspends until a collector takes the pair, and each
     * pair goes to only one collector.
     */
    protected val filtersSelected = Channel<Pair<Boolean, SortOrder?>>()
    open val filterSelected: Flow<Pair<Boolean, SortOrder?>> =
        filtersSelected.receiveAsFlow()

    /**
     * Only the second element, the count, is read in this class.
     */
    val updateCount = MutableStateFlow(Pair(true, 0))
    val itemCount = updateCount
        .flatMapLatest { value ->
            // Plural form of the item label for the current count
            val count = value.second
            // For example, 1 gives t_item_1 and 3 gives t_item_2_4, while 0, 21 and negative
            // counts fall through to t_item_5_plus.
            val labelKey = when {
                count == 1 -> "t_item_1"
                count in 2..4 -> "t_item_2_4"
                else -> "t_item_5_plus"
            }
            // flatMapLatest cancels the previous translation stream whenever updateCount changes,
            // so a stale label is never mapped with a newer count.
            translator.streamTranslation(labelKey).transform { translation ->
                ItemCountMapper(this, value).emit(translation)
            }
        }

    val selectedFilters = MutableStateFlow(0)

    val showResults: Flow<Boolean> = ShowResultsFlow(selectedFilters)

    val clearFilters = Channel<String>()
    val clearFiltersEvent = clearFilters.receiveAsFlow()

    private val updateSuccess = Channel<Pair<Int, String>>()
    val successEvents = updateSuccess.receiveAsFlow()
    val updateError = Channel<Triple<Int, String, String>>()
    val errorEvents = updateError.receiveAsFlow()

    val sort = MutableStateFlow(SortOrder.RELEVANCE)
    /**
     * Cold flow: repeats are dropped and the value is copied into the ArticleViewModel sort order
     * only while something collects sortChanges.
     */
    val sortChanges = sort.throttleFirst(500).distinctUntilChanged().onEach {
        (this as ArticleViewModel).sortOrder.value = it
    }

    abstract fun applyFilterValues(minPrice: Double?, maxPrice: Double?, brands: IntArray?)

    fun initialize(
        parentCategoryId: Int,
        parentCategoryKey: String?,
        categoryKey: String?,
        selectedFiltersCount: Int,
        minPrice: Double?,
        maxPrice: Double?,
        brandIds: IntArray?,
        filtersApplied: Boolean
    ) {
        // Both assignments come before the launches, so ShowResultsFlow sees the new flag on the
        // next count it receives.
        selectedFilters.value = selectedFiltersCount
        this.filtersApplied = filtersApplied
        // -1 means no parent id.
        if (parentCategoryId != -1) {
            viewModelScope.launch {
                getCategoryNameByIdUseCase
                    .invoke(parentCategoryId)
                    .collect {
                        titleState.value = it
                    }
            }
        }

        if (!parentCategoryKey.isNullOrEmpty()) {
            viewModelScope.launch {
                getCategoryNameByKeyUseCase
                    .invoke(parentCategoryKey)
                    .collect {
                        titleState.value = it
                    }
            }
        }

        // Filter values are applied before the item count is launched.
        applyFilterValues(minPrice, maxPrice, brandIds)
        val ids = brandIds?.asList()
        viewModelScope.launch {
            getItemCount(
                this@UnderCategoryViewModel,
                minPrice,
                maxPrice,
                ids
            )
        }

        (this as ArticleViewModel).filterTrigger.value =
            SearchKeyword(parentCategoryId, parentCategoryKey ?: "", categoryKey.orEmpty())
    }

    /**
     * Takes only the first emission of the metadata flow; both sends suspend until a collector
     * receives.
     */
    suspend fun loadItems(id: EntityKey, key: String) {
        when (
            val result = getCategoryMetadataByIdUseCase
                .executeFlow(GetCategoryMetadataByIdUseCase.GetCategoryMetadataByIdParams(id.identifier.toInt()))
                .first()
        ) {
            is Result.Success -> {
                // A null value or a width of 0 or less is treated as an error, sent with an empty
                // third element.
                if ((result.value?.width ?: 0) > 0) {
                    updateSuccess.send(Pair(id.identifier.toInt(), key))
                } else {
                    updateError.send(Triple(id.identifier.toInt(), key, ""))
                }
            }
            is Result.Failure -> {
                // Error codes 25 and 26 get the timeout message
                val key = when (result.code.ordinal) {
                    // These match on enum ordinals, so reordering the error code enum changes
                    // which codes get the timeout text.
                    25, 26 -> "error.timeout.snackbar"
                    else -> "t_connection_universal_title"
                }
                // The key is translated by categoryTitle, not here.
                message.emit(key)
            }
            else -> {}
        }
    }

    fun onFilterClicked() {
        val articleViewModel = this as ArticleViewModel
        // Refresh flag and sort order are captured at click time, before the coroutine runs.
        val refresh = articleViewModel.refreshTrigger.value
        val currentSortOrder = articleViewModel.sortOrder.value
        // Launched because send suspends until a collector receives the pair.
        viewModelScope.launch { filtersSelected.send(Pair(refresh, currentSortOrder)) }
    }

    fun clearFilters() {
        viewModelScope.launch {
            filterRepository.clearFilters()
        }
    }

    /**
     * Each collect subscribes to message again and translates every key one at a time, in order,
     * before passing it downstream.
     */
    private inner class CategoryTitleFlow(
        private val upstream: Flow<String>
    ) : Flow<String> {

        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(object : FlowCollector<String> {
                override suspend fun emit(value: String) {
                    val displayName = translator.fetchTranslation(value)
                    collector.emit(displayName)
                }
            })
        }
    }

    /**
     * Emits true when the user list is non-empty; it reads no outer state, so it is not an inner
     * class.
     */
    private class HasItemsFlow(
        private val upstream: Flow<List<User>>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(object : FlowCollector<List<User>> {
                override suspend fun emit(value: List<User>) {
                    val hasItems = value.isNotEmpty()
                    collector.emit(hasItems)
                }
            })
        }
    }

    /**
     * Inner so it can read filtersApplied from the view model.
     */
    private inner class ShowResultsFlow(
        private val upstream: Flow<Int>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(object : FlowCollector<Int> {
                override suspend fun emit(value: Int) {
                    // With filtersApplied false, a count of 0 gives false and 2 gives true; with
                    // it true, every count gives true.
                    val showResults = filtersApplied || value > 0
                    collector.emit(showResults)
                }
            })
        }
    }
}
