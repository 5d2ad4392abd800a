/*
 * Drives a category screen: it pages a category's subcategories, works out which category or
 * article a metadata id leads to, looks up names and autosuggestions, and reports to the screen
 * through state flows and one-shot events. Entry points such as setCategoryId, setCategorySource
 * and getCategoryByMetadataId set the paging params or call the use cases. Results land in
 * MutableStateFlows that the screen observes, or go out as Channel events read with receiveAsFlow.
 * getCategoriesById is the shared path for both a plain id and a multi-level metadata result.
 * Snackbar texts are emitted as translation keys and translated on the way out.
 */
package app.category.ui

import api.BusinessRepository
import app.category.usecase.GetAutoSuggestUseCase
import app.category.usecase.GetCategoriesUseCase
import app.category.usecase.GetCategoryMetadataByIdUseCase
import app.category.usecase.GetCategoryNameByIdUseCase
import app.category.usecase.GetCategoryNameByKeyUseCase
import app.category.usecase2.GetArticleCountByCategoryIdUseCase
import app.category.usecase2.GetArticleCountByCategoryKeyUseCase
import app.category.usecase2.GetBannersCountByIdUseCase
import app.category.usecase2.GetFirstArticleByCategoryIdUseCase
import app.error.message
import app.paging.PagingViewModel
import app.result2.Result
import app.search.EntityKey
import app.search.MediaEntry
import app.translation.TranslationSource
import androidx.lifecycle.viewModelScope
import com.quarirel.core.data.network.NetworkException
import core.result.ErrorType
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import media.model.MediaListItem
import source.CategorySource

class SimpleCategoryViewModel(
    private val filterRepository: BusinessRepository,
    translator: TranslationSource,
    val getCategoriesUseCase: GetCategoriesUseCase,
    val getAutoSuggestUseCase: GetAutoSuggestUseCase,
    val getCategoryMetadataByIdUseCase: GetCategoryMetadataByIdUseCase,

    val getArticleCountByCategoryKeyUseCase: GetArticleCountByCategoryKeyUseCase,
    val getArticleCountByCategoryIdUseCase: GetArticleCountByCategoryIdUseCase,
    val getCategoryNameByIdUseCase: GetCategoryNameByIdUseCase,
    val getCategoryNameByKeyUseCase: GetCategoryNameByKeyUseCase,
    val getBannersCountByIdUseCase: GetBannersCountByIdUseCase,
    val getFirstArticleByCategoryIdUseCase: GetFirstArticleByCategoryIdUseCase,
    val config: CategoryConfig,
) : PagingViewModel<MediaEntry, GetCategoriesUseCase.GetCategoriesUseCaseParams>(translator) {

    enum class ItemKind {
        CATEGORY,
        BANNER,
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this call happens
     * before any field declared below it is set, and setEmptyState must not reach those fields.
     */
    init {
        setEmptyState()
    }

    private val _id = MutableStateFlow<Int?>(null)

    private val _selectItemWithId = MutableSharedFlow<Int>()
    val selectItemWithId: SharedFlow<Int> = _selectItemWithId

    val _isLoading = MutableStateFlow(false)

    private val parentIdData = MutableStateFlow<Int?>(null)
    private val nameFlow = parentIdData.asStateFlow().flatMapLatest { id ->
        val parentId = id!!
        translator.streamTranslation(config.toolbarTitleTranslate).map { format ->
            format.format(parentId)
        }
    }

    private val _articleMetadata = MutableStateFlow<String?>(null)
    val articleMetadata: StateFlow<String?> = _articleMetadata

    val _selectedCategory = MutableStateFlow<String?>(null)
    val selectedCategory = _selectedCategory.asStateFlow()

    private val _openSearch = Channel<Int>()
    val openSearch = _openSearch.receiveAsFlow()

    val filterAttributes: Flow<Int?> = filterRepository.observeLocalCount()

    private val openCategory = Channel<Int>()
    val openCategories = openCategory.receiveAsFlow()

    /**
     * A Channel created with no capacity is a rendezvous channel, so send suspends until the
     * screen receives the event, and each event goes to one collector only.
     */
    private val _openArticle = Channel<String>()
    val openArticle = _openArticle.receiveAsFlow()

    private val refreshCategories = Channel<Pair<Int, String>>()
    val refreshCategoryLevel = refreshCategories.receiveAsFlow()

    private val _refreshNameForBreadcrumb = Channel<Triple<Int, String, String>>()
    val refreshNameForBreadcrumb = _refreshNameForBreadcrumb.receiveAsFlow()

    private val _refreshBannersMetadata = Channel<MediaEntry>()
    val refreshBannersMetadata = _refreshBannersMetadata.receiveAsFlow()

    val scrollTo = MutableSharedFlow<Int>()

    var clickedCategoryTempIdBanner: Pair<Int, ItemKind> = Pair(-1, ItemKind.BANNER)

    private val _showSnackbar = MutableSharedFlow<String>()
    /**
     * With no replay and no buffer, a key emitted while nothing collects showSnackbar is dropped;
     * collectors get the key's translation rather than the key itself.
     */
    val showSnackbar: Flow<String> = _showSnackbar.map { translator.fetchTranslation(it) }

    /**
     * The screen's state as SimpleCategoryActivity reads it: its title, the search panel and hint,
     * the filter's mark, the products button and the events that close the screen or open a
     * category's products (written from the activity's reads: the members were missing).
     */
    val currentName = MutableStateFlow("")
    val redFilter = MutableStateFlow(false)
    val searchVisible = MutableSharedFlow<Boolean>()
    val searchHint = MutableStateFlow("")
    val productsLabel = MutableStateFlow("")
    val productsAvailable = MutableStateFlow(false)
    /** The count of the category's articles at the store, as its loaders read it. */
    val articleCount = MutableStateFlow(0)
    val showProductsButtonVisibility: StateFlow<Boolean> = productsAvailable
    val loaderState: StateFlow<Boolean> = _isLoading
    val bannerVisible = MutableStateFlow(false)
    val contentVisible = MutableStateFlow(true)
    val scrollToTop = MutableSharedFlow<Unit>()
    val showLoadingBanner = MutableStateFlow(false)
    val suggestions = MutableStateFlow<List<EntityKey>>(emptyList())
    val _underCategory = Channel<String>()
    val underCategory = _underCategory.receiveAsFlow()
    /** The word typed in the search field, which Enter searches for. */
    val selectedCategoryState = MutableStateFlow<String?>(null)
    /** The words searched for, by Enter or a keyword's suggestion: SearchKeywordCollector opens their products. */
    val bannerChannel = Channel<String>()
    val keywordState = bannerChannel.receiveAsFlow()
    private val _closeScreen = Channel<Unit>()
    val closeScreen = _closeScreen.receiveAsFlow()
    /**
     * Only the latest autosuggest request runs, because search cancels the previous job before
     * starting another.
     */
    private var searchJob: Job? = null

    /** The products button's label, and the title of a category opened without a name. */
    fun init() {
        viewModelScope.launch { productsLabel.value = translator.fetchTranslation(config.buttonFastOpenTitle) }
        // Each call launches new collectors. Nulls are filtered out, so the title keeps the last
        // name received while another name loads.
        viewModelScope.launch { selectedCategory.filterNotNull().collect { currentName.value = it } }
    }

    /** A category opened by the id of its metadata (a notification's): its banner entry decides. */
    suspend fun getCategoryByMetadataId(metadataId: Int) {
        // Success passes the entry to handleCategoryResult, whose rank picks the branch, and a
        // rank of 0 throws out of this call. Any failure closes the screen, and this call suspends
        // until closeScreen is collected.
        when (val result = getBannersCountByIdUseCase(metadataId)) {
            is Result.Success -> handleCategoryResult(result.value)
            is Result.Failure -> _closeScreen.send(Unit)
        }
    }

    /**
     * Runs the same lookup as getCategoryByMetadataId, with the id passed through unchanged.
     */
    suspend fun getMetadataId(productOrStockId: Int) = getCategoryByMetadataId(productOrStockId)

    /** A category opened by its id: its subcategories, and whether it holds articles. */
    fun setCategoryId(categoryId: Int) {
        // The subcategory list and name start at once, while the article count loads in its own
        // coroutine, so neither waits on the other.
        getCategoriesById(categoryId)
        viewModelScope.launch { loadCategoryBy(categoryId = categoryId) }
    }

    /**
     * Key-based sources set both id and key in the params, unlike getCategoriesById, which leaves
     * the key null.
     */
    fun setCategorySource(source: CategorySource.ByKey) =
        setParams(GetCategoriesUseCase.GetCategoriesUseCaseParams(source.id, source.key))

    suspend fun loadCategoryConfig(key: String) = CategoriesByKeyLoader(this, key)()

    /** The count of the category's articles at the store: the products button shows while there are some. */
    suspend fun loadCategoryBy(categoryId: Int? = null, categoryKey: String? = null) {
        // An id wins when both are given; with neither, the elvis return ends the call without
        // loading anything.
        if (categoryId != null) CategoryMetadataByIdLoader.load(this, categoryId)
        else CategoryMetadataLoader(this, categoryKey ?: return)()
    }

    /** The filter button is marked while a filter is set. */
    suspend fun loadRedFilterCategory() = filterAttributes.collect { redFilter.value = (it ?: 0) > 0 }

    fun getSearchHint(text: String) {
        searchHint.value = text
    }

    /** The categories whose names hold the keyword, from three letters on. */
    fun search(keyword: String) {
        // The word is stored before the length check, so short words are still kept in
        // selectedCategoryState.
        selectedCategoryState.value = keyword
        searchJob?.cancel()
        // Shorter words only cancel the pending request and leave suggestions as they were; for
        // example, typing "ab" after "abc" keeps the "abc" results shown.
        if (keyword.length < 3) return
        // A failed autosuggest leaves suggestions unchanged.
        searchJob = viewModelScope.launch {
            (getAutoSuggestUseCase(keyword) as? Result.Success)?.let { suggestions.value = it.value }
        }
    }

    fun cancelSearch() {
        searchJob?.cancel()
    }

    /**
     * Each page comes from getCategoriesUseCase for the given params, which setCategorySource and
     * getCategoriesById build.
     */
    override suspend fun loadPage(params: GetCategoriesUseCase.GetCategoriesUseCaseParams) =
        getCategoriesUseCase.execute(params, viewModelScope)

    fun getCategoriesById(parentId: Int) {
        // The key is null here, so paging goes by parent id only.
        setParams(GetCategoriesUseCase.GetCategoriesUseCaseParams(parentId, null))
        viewModelScope.launch { parentIdData.emit(parentId) }
        viewModelScope.launch {
            // Each name the use case streams replaces selectedCategory, which init() copies into
            // currentName.
            getCategoryNameByIdUseCase(parentId).collect { name ->
                _selectedCategory.value = name
            }
        }
    }

    fun clearFilterAttributes() {
        viewModelScope.launch {
            filterRepository.clearFilters()
        }
    }

    suspend fun loadCategoryMetadata(metadataKey: EntityKey, title: String) {
        // The identifier must be a decimal integer string; otherwise toInt throws
        // NumberFormatException before any lookup.
        val id = metadataKey.identifier.toInt()
        // Only the first value of the use case's flow is used.
        when (val result = getCategoryMetadataByIdUseCase(GetCategoryMetadataByIdUseCase.GetCategoryMetadataByIdParams(id)).first()) {
            is Result.Failure -> {
                // The two timeout codes get their own message
                val ordinal = result.code.ordinal
                // Codes are matched by ordinal: for example, COMMAND_TIME_OUT gives
                // "error.timeout.snackbar" and any non-timeout code gives
                // "t_connection_universal_title".
                val messageKey = if (ordinal != ErrorType.ErrorCode.COMMAND_TIME_OUT.ordinal && ordinal != ErrorType.ErrorCode.CONNECTION_TIMEOUT.ordinal) {
                    "t_connection_universal_title"
                } else {
                    "error.timeout.snackbar"
                }
                _showSnackbar.emit(messageKey)
            }
            is Result.Success -> {
                // A positive width sends the id and title to refreshCategoryLevel. A null value,
                // or a width of 0 or below, sends a breadcrumb refresh with an empty third string
                // instead.
                if ((result.value?.width ?: 0) > 0) {
                    refreshCategories.send(id to title)
                } else {
                    _refreshNameForBreadcrumb.send(Triple(id, title, ""))
                }
            }
            else -> {}
        }
    }

    suspend fun handleCategoryResult(item: MediaListItem) {
        // The rank decides the branch: 0 throws, 1 resolves the first sub-item's first article,
        // any rank above 1 opens the first sub-item as a category, and a negative rank does
        // nothing.
        when (item.rank) {
            0 -> {
                // This propagates to the caller, and getCategoryByMetadataId does not catch it.
                throw NetworkException()
            }
            1 -> {
                // An empty subItems list ends here with no event.
                item.subItems.firstOrNull()?.let { metadata ->
                    when (val result = getFirstArticleByCategoryIdUseCase(metadata.entryId)) {
                        is Result.Failure -> {
                            // The failure code becomes a translated message in articleMetadata,
                            // taken from the first value the translation emits.
                            _articleMetadata.value = translator.message(result.code).first()
                        }
                        is Result.Success -> {
                            val articleId = result.value?.edges?.firstOrNull()?.value?.id
                            // An article opens directly only when an id exists and hasNext is
                            // exactly false. For example, a single page holding one article opens
                            // it, while more pages, a null hasNext or no id sends the entry to
                            // refreshBannersMetadata.
                            if (articleId != null && result.value?.pageInfo?.hasNext == false) {
                                _openArticle.send(articleId)
                            } else {
                                _refreshBannersMetadata.send(metadata)
                            }
                        }
                        else -> {}
                    }
                }
            }
            else -> if (item.rank > 1) {
                // For example, rank 3 with a first sub-item of entryId 42 pages the subcategories
                // of 42 and loads its name.
                item.subItems.firstOrNull()?.let { metadata ->
                    getCategoriesById(metadata.entryId)
                }
            }
        }
    }
}
