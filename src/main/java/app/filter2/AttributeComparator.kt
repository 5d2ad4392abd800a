package app.filter2

import app.search.FilterGroup
import app.util.ContextUtils

/**
 * Orders filter groups by their sortOrder alone, through ContextUtils.compare.
 */
internal class AttributeComparator : Comparator<FilterGroup> {
    override fun compare(o1: FilterGroup, o2: FilterGroup): Int {
        return ContextUtils.compare(o1.sortOrder, o2.sortOrder)
    }
}
