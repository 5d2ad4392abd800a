/*
 * Keeps the favorite icon in step with the view model's watchdog flag, swapping between the themed
 * on and off drawables on each emission.
 */
package app.itemdetail

import app.display.ThemeUtils
import com.quarirel.mojemetrosk.R

class ObserveFavoriteCoroutine(
    private val fragment: ItemDetailFragment
) {
    suspend fun run() {
        fragment.viewModel.watchdogActiveFlow.collect {
            fragment.binding.favoriteIcon.setImageDrawable(
                ThemeUtils.helper.resolveDrawable(
                    fragment.requireContext(),
                    if (it) R.attr.iconFavoriteOn else R.attr.iconFavoriteOff
                )
            )
        }
    }
}
