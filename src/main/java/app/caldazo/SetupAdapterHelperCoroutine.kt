/*
 * Exposes onWatchdogClicked on the favorites view model as a suspend callback that takes an
 * IdHelper and returns its Result with a nullable String.
 */
package app.caldazo

import com.quarirel.core.domain.model.IdHelper
import app.result2.Result

class SetupAdapterHelperCoroutine(
    private val fragment: IndividualOffersFragment
) : suspend (IdHelper) -> Result<String?> {
    override suspend operator fun invoke(helper: IdHelper): Result<String?> {
        return IndividualOffersFragment.getFavoritesViewModel(fragment).onWatchdogClicked(helper)
    }
}
