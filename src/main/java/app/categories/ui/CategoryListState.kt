/*
 * Holds the fetched media entries and the static coupon items that one screen shows together.
 */
package app.categories.ui

import app.search.MediaEntry

data class CategoryListState(
    val categories: List<MediaEntry>,
    val staticCategories: List<CouponItem>
)
