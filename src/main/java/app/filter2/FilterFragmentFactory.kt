/*
 * Maps a filter group to the fragment that edits it, chosen by the position AttributeTypeMapper
 * reports for its selectionMode. Positions 0 and 2 both give a
 * VerticalAttributeCollectionButtonFragment, position 1 gives an
 * InlineAttributeCollectionFragment, and any other position throws. As a Function5 singleton, it
 * is the default fragmentFactory of FilterFragmentHolder and can be swapped for another function
 * of the same shape.
 */
package app.filter2

import androidx.fragment.app.Fragment
import app.category.filter.InlineAttributeCollectionFragment
import app.category.filter.VerticalAttributeCollectionButtonFragment
import app.api.graphql.AvailabilityStatus
import app.camera.AttributeTypeMapper
import app.search.FilterGroup

internal object FilterFragmentFactory : Function5<FilterGroup, Int, String?, String, AvailabilityStatus?, Fragment> {

    override fun invoke(
        p1: FilterGroup,
        p2: Int,
        p3: String?,
        p4: String,
        p5: AvailabilityStatus?
    ): Fragment {
        // These bind the positional parameters p1 to p4. p5 is read only in the type 1 branch.
        val filterAttribute = p1
        val id = p2
        val categoryKey = p3
        val keyword = p4

        // Position of the attribute's selection mode decides the fragment type
        val typeId = AttributeTypeMapper.ordinal(filterAttribute.selectionMode)
        return when (typeId) {
            0 -> {
                VerticalAttributeCollectionButtonFragment.newInstance(filterAttribute, id, categoryKey, keyword)
            }
            1 -> {
                // Type 1 receives the availability passed as p5, or AVAILABLE when none is given.
                InlineAttributeCollectionFragment.newInstance(filterAttribute, id, categoryKey, keyword, p5 ?: AvailabilityStatus.AVAILABLE)
            }
            // Type 2 builds the same fragment as type 0, with the same four arguments.
            2 -> {
                VerticalAttributeCollectionButtonFragment.newInstance(filterAttribute, id, categoryKey, keyword)
            }
            else -> {
                // An unexpected position, such as 3, has no fragment and stops with this
                // exception.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
