package app.filter2

import app.search.FilterGroup

/**
 * Orders filter groups by their sortOrder alone, through Integer.compare.
 */
internal class AttributeComparator : Comparator<FilterGroup> {
    override fun compare(o1: FilterGroup, o2: FilterGroup): Int {
        return Integer.compare(o1.sortOrder, o2.sortOrder)
    }
}
