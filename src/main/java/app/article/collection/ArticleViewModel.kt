/*
 * Builds article search parameters from observable state and hands them to the base class's
 * setParams; loadPage then fetches pages through the article use case. The app state,
 * refreshTrigger, filterTrigger and sortOrder are chained in applyFilterValues, so a change in any
 * of them re-runs the search. A separate pipeline started in init turns keyword changes into
 * suggestion lists on autoSuggestChannel. applyFilterValues must be called before any search runs,
 * and each new call cancels the previous pipeline.
 */
package app.article.collection

import androidx.lifecycle.viewModelScope
import app.api.graphql.AvailabilityStatus
import app.api.graphql.PriceUnit
import app.articles.GetArticlesUseCase.ArticleFilter
import app.articles.GetArticlesUseCase as ArticleListUseCase
import app.mapper.ElasticArticlePreview
import providers.PriceUnitMapper
import app.result2.Result
import app.search.EntityKey
import app.category.mapping.UnderCategoryViewModel
import app.category.usecase.GetAutoSuggestUseCase
import app.category.usecase.GetCategoryItemCountUseCase
import app.category.usecase.GetCategoryMetadataByIdUseCase
import app.category.usecase.GetCategoryNameByIdUseCase
import app.category.usecase.GetCategoryNameByKeyUseCase
import app.display.SortOrder
import app.repository2.AppRepository
import app.search.SearchKeyword
import app.subscription.UserRepository
import app.translation.TranslationSource
import api.BusinessRepository
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ArticleViewModel(
    val autoSuggestUseCase: GetAutoSuggestUseCase,
    private val appStateRepository: AppRepository,
    private val articlesUseCase: ArticleListUseCase,
    getCategoryNameByIdUseCase: GetCategoryNameByIdUseCase,
    getCategoryNameByKeyUseCase: GetCategoryNameByKeyUseCase,
    getCategoryItemCountUseCase: GetCategoryItemCountUseCase,
    getCategoryMetadataByIdUseCase: GetCategoryMetadataByIdUseCase,
    filterRepository: BusinessRepository,
    userRepository: UserRepository,
    translator: TranslationSource
) : UnderCategoryViewModel<ElasticArticlePreview, ArticleFilter>(
    filterRepository,
    translator,
    getCategoryNameByIdUseCase,
    getCategoryNameByKeyUseCase,
    getCategoryItemCountUseCase,
    getCategoryMetadataByIdUseCase,
    userRepository
) {
    /**
     * Created with no replay or buffer, so emit waits for current subscribers, and a list emitted
     * while nothing collects is lost.
     */
    val autoSuggestChannel: MutableSharedFlow<List<EntityKey>> = MutableSharedFlow()

    /**
     * Read as isAddMode in applyFilterValues: true limits results to AvailabilityStatus.AVAILABLE,
     * false leaves availability unset.
     */
    val refreshTrigger: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * While null, applyFilterValues finds no category id or key, so it only updates the empty
     * state and runs no search.
     */
    val filterTrigger: MutableStateFlow<SearchKeyword?> = MutableStateFlow(null)
    val sortOrder: MutableStateFlow<SortOrder> = MutableStateFlow(SortOrder.RELEVANCE)
    /**
     * Holds the running applyFilterValues pipeline so the next call can cancel it first.
     */
    private var filterJob: Job? = null

    init {
        setEmptyState("t_empty")
        // Publishes suggestions for every new search keyword
        viewModelScope.launch {
            filterTrigger
                .filterNotNull()
                .drop(1)
                .distinctUntilChanged()
                .map {
                    it.keyword.orEmpty()
                }
                .conflate()
                .collect {
                    // Any result other than Success emits an empty list, which replaces earlier
                    // suggestions.
                    autoSuggestChannel.emit((autoSuggestUseCase(it) as? Result.Success)?.value.orEmpty())
                }
        }
    }

    /**
     * The use case gets viewModelScope, so work it starts there is tied to this ViewModel's
     * lifetime.
     */
    override suspend fun loadPage(params: ArticleFilter) = articlesUseCase(params, viewModelScope)

    fun searchByCategoryId(
        categoryId: Int,
        priceRangeFrom: Double?,
        priceRangeTo: Double?,
        attributeIds: List<Int>?,
        keyword: String,
        type: PriceUnit?,
        availability: AvailabilityStatus?,
        sortOrder: SortOrder
    ) {
        // Arguments are positional: the key slot is null here, and type comes before keyword.
        setParams(
            ArticleFilter(
                categoryId,
                null,
                priceRangeFrom,
                priceRangeTo,
                attributeIds,
                type,
                keyword,
                sortOrder,
                availability
            )
        )
    }

    fun searchByCategoryKey(
        categoryKey: String,
        priceRangeFrom: Double?,
        priceRangeTo: Double?,
        attributeIds: List<Int>?,
        keyword: String,
        type: PriceUnit?,
        availability: AvailabilityStatus?,
        sortOrder: SortOrder
    ) {
        // Same layout as searchByCategoryId, but the id slot is null and the key is filled.
        setParams(
            ArticleFilter(
                null,
                categoryKey,
                priceRangeFrom,
                priceRangeTo,
                attributeIds,
                type,
                keyword,
                sortOrder,
                availability
            )
        )
    }

    override fun applyFilterValues(
        priceRangeFrom: Double?,
        priceRangeTo: Double?,
        attributeIds: IntArray?
    ) {
        // Re-runs the search whenever app state, mode, filter or sort order change
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            // Each flatMapLatest cancels everything inside it when its source emits. The inner
            // state flows re-subscribe and replay their current values. For example, a sortOrder
            // change re-runs only the innermost map, while a new app state re-runs the whole
            // chain.
            appStateRepository.observeAppState().filterNotNull().flatMapLatest { state ->
                refreshTrigger.flatMapLatest { isAddMode ->
                    filterTrigger.flatMapLatest { filter ->
                        sortOrder.map { order ->
                            val categoryId = filter?.categoryId
                            val categoryKey = filter?.categoryKey
                            // Price bounds and attribute ids are fixed for the life of this job,
                            // so changing them needs another applyFilterValues call.
                            val ids = attributeIds?.asList()
                            val keyword = filter?.keyword.orEmpty()
                            val priceUnit = PriceUnitMapper.toPriceUnit(state.quantity, state.priceType)
                            val availability = if (isAddMode) AvailabilityStatus.AVAILABLE else null

                            // A blank keyword like "  " with no ids shows the plain empty state;
                            // keyword "chair" shows the search-specific one.
                            if (keyword.isBlank() && ids.isNullOrEmpty()) {
                                setEmptyState("t_empty", "", R.attr.imgEmptyState)
                            } else {
                                setEmptyState(
                                    "t_empty_search",
                                    "t_filter_empty",
                                    R.attr.imgEmptySearch
                                )
                            }
                            // An id of -1 counts as no category.
                            if (categoryId != null && categoryId != -1) {
                                searchByCategoryId(
                                    categoryId,
                                    priceRangeFrom,
                                    priceRangeTo,
                                    ids,
                                    keyword,
                                    priceUnit,
                                    availability,
                                    sortOrder = order
                                )
                            }
                            // This check is separate from the id check, so a filter that has both
                            // a valid id and a key runs both searches, with the key search second.
                            if (!categoryKey.isNullOrEmpty()) {
                                searchByCategoryKey(
                                    categoryKey,
                                    priceRangeFrom,
                                    priceRangeTo,
                                    ids,
                                    keyword,
                                    priceUnit,
                                    availability,
                                    sortOrder = order
                                )
                            }
                        }
                    }
                }
            }.collect()
        }
    }

}
