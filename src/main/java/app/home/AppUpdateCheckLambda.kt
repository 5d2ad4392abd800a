package app.home

import android.content.Context
import app.update.BooleanStatusObserver
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlin.coroutines.suspendCoroutine

internal class AppUpdateCheckLambda(
    private val context: Context,
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        // Suspends until the listener resumes cont. If it never does, this coroutine stays
        // suspended.
        val available: Boolean = suspendCoroutine { cont ->
            // Shared app update manager, created once per process from the application context
            val appUpdateManager = AppUpdateManagerFactory.create(context)
            val appUpdateInfo = appUpdateManager.appUpdateInfo
            appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, BooleanStatusObserver(cont))
        }
        // Only a positive answer leads to a prompt.
        if (available) viewModel.updatePromptFlow.send(Unit)
    }
}
