/*
 * Copies each emitted selected-filter count onto the filter badge drawable through setCount.
 */
package app.category.underCategory

import app.badge.BadgeDrawable
import kotlinx.coroutines.flow.FlowCollector

class SelectedFilterCollector(val filter: BadgeDrawable) : FlowCollector<Int> {
    override suspend fun emit(selectedFilterCount: Int) {
        filter.setCount(selectedFilterCount)
    }
}
