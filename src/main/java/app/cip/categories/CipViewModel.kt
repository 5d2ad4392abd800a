/*
 * Holds the prices screen state as flows that helper classes read and write. Loading fills the
 * article list and error state, toggles change the selected ids and the screen, and the activity
 * turns screen values into fragments. Filtered deals combine the article list with the selected
 * ids and are recomputed when either changes. Construction starts three coroutines, so loading
 * begins as soon as the view model exists. Several fields are aliases that refer to the same flow
 * object as another field.
 */
package app.cip.categories

import app.catalog2.ArticleEntity as Article
import app.branonex.ui.LiveDataFactory
import app.cip.usecase.GetAllCipsUseCase
import app.cip.usecase.GetCategoryMainInfoUseCase
import app.filter.CategoryKey as CategoryItem
import app.result3.Resource
import app.search.MediaEntry as SubcategoryInfo
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CipViewModel (
    val allCipsUseCase: GetAllCipsUseCase,
    val categoryMainInfoUseCase: GetCategoryMainInfoUseCase,
    val translator: TranslationSource,
    val config: CipConfig
) : BaseViewModel() {

    /**
     * Receives each load outcome; errorStateAlias below points at this same object.
     */
    val errorState: MutableStateFlow<Resource<Unit>?> =
        LiveDataFactory.createLiveData()
    val errorStateAlias: MutableStateFlow<Resource<Unit>?> =
        errorState
    /**
     * A replay of one lets a retry emitted before anyone collects still reach
     * FilterDataInitializer's collector.
     */
    val retryChannel: MutableSharedFlow<Unit> =
        MutableSharedFlow(replay = 1)
    val filterItems: MutableStateFlow<List<Article>> =
        MutableStateFlow(emptyList())
    /**
     * flatMapLatest restarts the inner flow for each new article list. Collecting a StateFlow
     * never completes, so each inner flow runs until the next list replaces it.
     */
    val filteredDeals: Flow<List<Article>> =
        filterItems
            .flatMapLatest { items ->
                flow {
                    FilteredDealsFlatMapper(this@CipViewModel)
                        .invoke(this, items)
                }
            }
    /**
     * FilterToggleAction replaces this list rather than mutating it.
     */
    val selectedCategoryIds: MutableStateFlow<List<Int>> =
        MutableStateFlow(emptyList())
    val categoryIdsState: MutableStateFlow<List<CategoryItem>> =
        MutableStateFlow(emptyList())
    val categoryIds: MutableStateFlow<List<CategoryItem>> =
        categoryIdsState
    val screenState: MutableStateFlow<CipScreen> =
        MutableStateFlow(CipScreen.PAGING_CIP)
    val screenStateAlias: MutableStateFlow<CipScreen> =
        screenState
    val categoryMainInfo: MutableStateFlow<SubcategoryInfo?> =
        MutableStateFlow(null)
    /**
     * Skips the initial null, so collectors only see loaded info.
     */
    val readonlyCategoryInfo: Flow<SubcategoryInfo> =
        categoryMainInfo.filterNotNull()
    val filterVisible: MutableStateFlow<Boolean> =
        MutableStateFlow(true)
    val isFilterAvailableState: MutableStateFlow<Boolean> =
        filterVisible

    /**
     * The three loads run concurrently, and none waits for another.
     */
    init {
        viewModelScope.launch {
            FilterDataInitializer(this@CipViewModel).invoke()
        }
        viewModelScope.launch {
            subscribeToCategories()
        }
        viewModelScope.launch {
            CategoryInfoLoader(this@CipViewModel).invoke()
        }
    }

    fun setScreen(screen: CipScreen) {
        screenState.value = screen
    }

    fun setFilterVisible(visible: Boolean) {
        filterVisible.value = visible
    }

    /**
     * Фильтрация
     */
    class FilteredDealsFlatMapper(
        private val viewModel: CipViewModel
    ) {
        suspend fun invoke(
            collector: FlowCollector<List<Article>>,
            items: List<Article>
        ) {
            viewModel.selectedCategoryIds.collect(
                CategoryFilterFlow(
                    collector,
                    items
                )
            )
        }
    }
}
