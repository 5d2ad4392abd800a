/*
 * Collects favoriteFlow and, on every emitted Boolean, replaces the watchdog icon with a drawable
 * resolved from a theme attribute, so the icon follows the current theme.
 */
package app.itemdetail

import app.display.ThemeUtils
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.FlowCollector

class WatchdogStateObserver(private val fragment: ItemDetailFragment) {

    suspend fun invoke() {
        fragment.viewModel.favoriteFlow.collect(WatchdogIconCollector(fragment))
    }

    class WatchdogIconCollector(private val fragment: ItemDetailFragment) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            val binding = fragment.binding

            binding.watchdogIcon.setImageDrawable(
                ThemeUtils.resolveDrawable(
                    fragment.requireContext(),
                    if (value) {
                        // true picks the iconWatchdogOn attribute and false picks iconWatchdogOff.
                        R.attr.iconWatchdogOn
                    } else {
                        R.attr.iconWatchdogOff
                    }
                )
            )

        }
    }
}
