package app.home

import android.content.Context
import app.update.BooleanStatusObserver
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class AppUpdateCheckLambda(
    private val context: Context,
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        // Suspends until a listener resumes cont: a failed or cancelled check counts as no update.
        val available: Boolean = suspendCoroutine { cont ->
            // Shared app update manager, created once per process from the application context
            val appUpdateManager = AppUpdateManagerFactory.create(context)
            val appUpdateInfo = appUpdateManager.appUpdateInfo
            appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, BooleanStatusObserver(cont))
            appUpdateInfo.addOnFailureListener(TaskExecutors.MAIN_THREAD) { cont.resume(false) }
            appUpdateInfo.addOnCanceledListener(TaskExecutors.MAIN_THREAD) { cont.resume(false) }
        }
        // Only a positive answer leads to a prompt.
        if (available) viewModel.updatePromptFlow.send(Unit)
    }
}
