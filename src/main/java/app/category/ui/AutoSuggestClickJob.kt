/*
 * Routes a tapped auto-suggest entry to the view model by its type. A plain suggestion is
 * re-emitted as search text. Both category kinds first clear the category chips and normalize the
 * entry's value before handing it on.
 */
package app.category.ui

import app.search.AutoSuggestItem
import app.search.AutoSuggestType
import app.text.StringUtils

internal class AutoSuggestClickJob(
    private val item: AutoSuggestItem, private val viewModel: SimpleCategoryViewModel
) {
    suspend operator fun invoke() {
        when (item.type) {
            AutoSuggestType.SUGGESTION -> viewModel.searchTextState.emit(
                item.id
            )

            AutoSuggestType.WITHIN_CATEGORY -> {
                viewModel.categoryChipState.clear()
                val normalizedValue = StringUtils.normalizeText(item.value).toString()
                viewModel.checkSubCategoriesAndShowCollection(item, normalizedValue)
            }

            AutoSuggestType.CATEGORY ->  {
                viewModel.categoryChipState.clear()
                // Throws NumberFormatException if a category entry's id is not an integer.
                val shareId = item.id.toInt()
                val normalizedValue = StringUtils.normalizeText(item.value).toString()
                // The triple carries the id, the normalized value and the title, in that order.
                viewModel.categoriesResultState.emit(
                    Triple(
                        shareId,
                        normalizedValue,
                        item.title
                    )
                )
            }

        }
    }
}
