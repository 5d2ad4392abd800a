/*
 * Holds icon resources for category tiles: one per Country, plus fixed bmpl and actions icons.
 */
package app.categories.ui

import androidx.annotation.DrawableRes
import com.quarirel.mojemetrosk.R
import app.country.Country

class CategoryIcons(
    val iconsByCategory: Map<Country, Int>
) {
    @DrawableRes
    val bmplIcon: Int = R.drawable.ic_category_bmpl

    @DrawableRes
    val actionsIcon: Int = R.drawable.ic_category_actions
}
