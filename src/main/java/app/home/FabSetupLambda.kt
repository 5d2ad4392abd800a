/*
 * Starts the three FAB-related collectors side by side in the given scope.
 */
package app.home

import com.quarirel.mojemetrosk.MainScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FabSetupLambda(private val activity: MainScreenActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Separate launches are needed: in one coroutine, a later collect would start only after
        // the earlier one finished.
        scope.launch { AlveLiaCollectLambda(activity).invoke() }
        scope.launch { MyOffersCollectLambda(activity).invoke() }
        scope.launch { FabVisibilityLambda(activity).invoke() }
    }
}
