/*
 * Compares filter values by their deal counts.
 */
package app.category.filter

import app.search.FilterAttributeValue

// Orders values by deal count, highest first
class FilterCountComparator<T> : Comparator<FilterAttributeValue> {

    override fun compare(first: FilterAttributeValue, second: FilterAttributeValue): Int {
        val firstValue = first.dealCount
        val secondValue = second.dealCount

        // The arguments are swapped to reverse the order: if first has 5 and second has 9, the
        // result is positive, so 9 sorts first.
        return compareValues(secondValue, firstValue)
    }
}
