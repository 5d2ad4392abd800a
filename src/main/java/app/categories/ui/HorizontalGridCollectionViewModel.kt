/*
 * Holds the category list state for the horizontal grid and builds the fixed entries shown beside
 * it. categoriesState starts as Loading and is written by LoadCategoriesJob. categories exposes
 * that same flow to the view observer, and state passes on only loaded data. getStaticCategories
 * suspends while it reads the device language, so it must be called from a coroutine.
 */
package app.categories.ui

import app.viewmodel.BaseViewModel
import app.category.usecase2.GetCategoryCountUseCase
import app.di.providers.GetDeviceLanguageUseCase
import com.quarirel.mojemetrosk.R
import app.country.Country
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class HorizontalGridCollectionViewModel(
    val getCategoriesByKeyUseCase: GetCategoryCountUseCase,
    val getDeviceLanguageUseCase: GetDeviceLanguageUseCase,
    val categoryConfig: CategoryIcons
) : BaseViewModel() {

    val categoriesState = MutableStateFlow<app.result.Result<CategoryListState>>(
        app.result.Result.Loading()
    )

    /**
     * Returns three entries in a fixed order: categories, actions, bmpl_all. Only the last is
     * flagged selected, and CategoryClickHandler uses that flag to pick the under-category screen.
     */
    suspend fun getStaticCategories(): List<CouponItem> {

        val actionsIcon = categoryConfig.actionsIcon

        // The returned code is compared with Country constant names by exact, case-sensitive
        // equality.
        val langIso = getDeviceLanguageUseCase.invoke(Unit)

        // The fallback covers a language that names no Country constant and a country with no
        // icon entry.
        val assortmentRes = Country.values().firstOrNull { it.name == langIso }
            ?.let { categoryConfig.iconsByCategory[it] }
            ?: R.drawable.ic_category_assortment

        val allVisibleIcon = categoryConfig.bmplIcon

        return arrayOf(
            CouponItem(
                "categories",
                assortmentRes,
                false
            ),
            CouponItem(
                "actions",
                actionsIcon,
                false
            ),
            CouponItem(
                "bmpl_all",
                allVisibleIcon,
                true
            )
        ).toList()
    }

    /**
     * This is the same MutableStateFlow instance, so a write through either name reaches every
     * collector of both.
     */
    val categories = categoriesState

    /**
     * The loaded lists, one for each Data state; Loading and Empty give none.
     */
    val state = categoriesState.filterIsInstance<app.result.Result.Data<CategoryListState>>().map { it.data }
}
