package home

import app.home.FabSetupLambda
import com.quarirel.mojemetrosk.MainScreenActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the floating buttons' collectors (the club's navigation first) in the given scope.
 */
suspend fun CoroutineScope.fabSetup(activity: MainScreenActivity) = FabSetupLambda(activity)(this)
