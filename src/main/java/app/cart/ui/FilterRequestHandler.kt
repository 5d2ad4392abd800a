/*
 * Picks which attribute filter fragment to create for a filter group from the ordinal of its
 * selection mode. The group, index, title, keyword and availability are passed unchanged to the
 * chosen fragment's newInstance.
 */
package app.cart.ui

import app.api.graphql.AvailabilityStatus
import app.camera.AttributeTypeMapper
import app.category.filter.InlineAttributeCollectionFragment
import app.category.filter2.VerticalAttributeCollectionFragment
import app.search.FilterGroup
import androidx.fragment.app.Fragment

internal object FilterRequestHandler : Function5<FilterGroup, Int, String?, String, AvailabilityStatus?, Fragment> {

    override operator fun invoke(filterAttribute: FilterGroup, index: Int, title: String?, keyword: String, availability: AvailabilityStatus?): Fragment {
        // Selection modes 0 and 2 use the vertical list, mode 1 the inline one
        return when (AttributeTypeMapper.ordinal(filterAttribute.selectionMode)) {
            0 -> VerticalAttributeCollectionFragment.newInstance(filterAttribute, index, title, keyword, availability)
            1 -> InlineAttributeCollectionFragment.newInstance(filterAttribute, index, title, keyword, availability)
            // Any ordinal other than 0, 1 or 2 reaches the else branch below and throws
            // NoWhenBranchMatchedException, so a new mode needs its own branch here.
            2 -> VerticalAttributeCollectionFragment.newInstance(filterAttribute, index, title, keyword, availability)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
