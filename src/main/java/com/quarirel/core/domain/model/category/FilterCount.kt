/*
 * Holds a labelled filter for a category, with its minimum and maximum numeric bounds.
 */
package com.quarirel.core.domain.model.category

class FilterCount {
    @JvmField var categoryId: Int = -1
    @JvmField var label: String = ""
    @JvmField var minValue: Double = 0.0
    @JvmField var maxValue: Double = 0.0
}
