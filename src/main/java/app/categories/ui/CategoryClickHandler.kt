/*
 * Turns a click on a static category tile into navigation. A selected item opens the
 * under-category screen with its id, and any other item opens the simple category screen keyed by
 * the same id.
 */
package app.categories.ui

import com.quarirel.category.ui.categoryCollection.SimpleCategoryActivity
import com.quarirel.category.ui.underCategory.MakroUnderCategoryActivity
import app.api.graphql.AvailabilityStatus

class CategoryClickHandler(
    private val fragment: HorizontalGridCollectionFragment
) : (CouponItem) -> Unit {

    override fun invoke(category: CouponItem) {
        // In getStaticCategories, only the "bmpl_all" entry is created with selected set, so only
        // that tile takes this branch.
        if (category.selected) {
            MakroUnderCategoryActivity.start(
                fragment.requireContext(),
                null,
                category.getId(),
                "",
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                "",
                AvailabilityStatus.AVAILABLE
            )
        } else {
            SimpleCategoryActivity.LAUNCHER.start(
                fragment.requireContext(),
                categoryKey = category.getId()
            )
        }
    }
}
