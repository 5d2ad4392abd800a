/*
 * Sorts category keys by their category label, with null labels first.
 */
package app.cip.categories

import app.filter.CategoryKey

class CategoryComparator : Comparator<CategoryKey> {
    override fun compare(a: CategoryKey, b: CategoryKey): Int {
        return compareValues(a.category.label, b.category.label)
    }
}
