/*
 * Switches the article card between two layouts using the pair that PriceVisibilityCollector
 * emits. The first element is true when the observed user list is empty, and the second is the app
 * state's quantity unit.
 */
package app.article.holder

import androidx.core.view.isVisible
import app.catalog.UnitType
import viewutils.updateFavoriteIcon
import viewutils.updateWatchdogIcon

/**
 * Shows or hides the price and icon views.
 */
internal class PriceVisibilityBinder(
    private val holder: ArticleViewHolder,
) {
    suspend operator fun invoke(state: Pair<Boolean, UnitType?>) {
        val (isDelivery, unitType) = state

        // When the list is empty, the favorite, watchdog, date, delta and left-to-buy views are
        // all hidden.
        if (isDelivery) {
            holder.binding.itemVhFavorite.isVisible = false
            holder.binding.itemVhWatchdog.isVisible = false
            holder.binding.dateText.isVisible = false
            holder.binding.deltaText.isVisible = false
            holder.binding.leftToBuyText.isVisible = false
        } else {
            // The favorite and watchdog icons are refreshed from the holder's current favorite
            // flag and whether a watchdog id is set.
            holder.binding.itemVhFavorite.also {
                it.updateFavoriteIcon(holder.favorite)
            }

            holder.binding.itemVhWatchdog.also {
                it.updateWatchdogIcon(holder.watchdogId != null)
            }

            holder.binding.dateText.isVisible = true
            holder.binding.deltaText.isVisible = true
            // For example, a unit of Unit hides the left-to-buy text, while any other unit or null
            // shows it.
            holder.binding.leftToBuyText.isVisible = unitType != UnitType.Unit
        }
    }
}
