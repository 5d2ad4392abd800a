package app.filter2

import androidx.fragment.app.Fragment
import app.api.graphql.AvailabilityStatus
import app.cart.ui.FilterRequestHandler
import app.search.FilterGroup

class FilterFragmentHolder {
    val fragmentFactory: Function5<FilterGroup, Int, String?, String, AvailabilityStatus?, Fragment>
    val hasCustomFactory: Boolean

    /**
     * Default form. hasCustomFactory stays false, so FilterApplyAction only clears the filters.
     */
    constructor() {
        fragmentFactory = FilterFragmentFactory
        hasCustomFactory = false
    }

    // Uses the given factory and flag
    constructor(factory: Function5<FilterGroup, Int, String?, String, AvailabilityStatus?, Fragment>, custom: Boolean) {
        fragmentFactory = factory
        // When true, makes FilterApplyAction navigate to UNDER_CATEGORY after clearing.
        hasCustomFactory = custom
    }
}
