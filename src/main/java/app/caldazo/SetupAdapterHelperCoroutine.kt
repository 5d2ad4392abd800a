package app.caldazo

import com.quarirel.core.domain.model.IdHelper

class SetupAdapterHelperCoroutine(
    private val fragment: CaldaZoFragment
) {
    /**
     * Forwards a watchdog click with its IdHelper to the favourites view model.
     */
    suspend operator fun invoke(helper: IdHelper): Any? {
        return CaldaZoFragment.getFavoritesViewModel(fragment).onWatchdogClicked(helper)
    }
}
