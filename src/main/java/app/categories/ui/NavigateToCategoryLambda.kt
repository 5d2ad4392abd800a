/*
 * Click callback for a grid entry that opens that category through MetroRouter with the fragment's
 * context and navigationManager. Because it calls requireContext, it must run while the fragment
 * is attached.
 */
package app.categories.ui

import app.search.MediaEntry
import navigation.MetroRouter

class NavigateToCategoryLambda(
    private val fragment: HorizontalGridCollectionFragment
) : (MediaEntry) -> Unit {

    override fun invoke(item: MediaEntry) {
        item.let { category ->
            MetroRouter.openCategory(
                context = fragment.requireContext(),
                navigationManager = fragment.navigationManager,
                category = category
            )
        }
    }
}
