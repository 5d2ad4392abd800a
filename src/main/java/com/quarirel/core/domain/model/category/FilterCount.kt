package com.quarirel.core.domain.model.category

class FilterCount {
    var categoryId: Int = -1
    var label: String = ""
    /**
     * Both bounds stay 0.0 until set.
     */
    var minValue: Double = 0.0
    var maxValue: Double = 0.0
}
