package home

import android.content.Context
import app.home.CrashlyticsUserIdJob
import app.home.HomeViewModel
import app.home.InitSharedCartJob
import app.home.ResumeJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The main screen's start: asks for a refresh of the user and sets the crash reports' user id,
 * each in its own coroutine of the given scope.
 */
@Suppress("UNUSED_PARAMETER")
fun CoroutineScope.resume(context: Context, viewModel: HomeViewModel) {
    launch { ResumeJob(viewModel)(this) }
    launch { CrashlyticsUserIdJob(viewModel)(this) }
}

/** On each resume of the main screen: a signed-out user's shared cart is let go of. */
suspend fun CoroutineScope.checkSharedCartInTime(viewModel: HomeViewModel) = InitSharedCartJob(viewModel)(this)
