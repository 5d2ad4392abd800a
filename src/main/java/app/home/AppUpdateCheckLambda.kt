package app.home

import android.content.Context
import appupdate.UpdateAvailabilityListener
import kotlin.coroutines.suspendCoroutine

internal class AppUpdateCheckLambda(
    private val context: Context,
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        // Suspends until the listener resumes cont. If it never does, this coroutine stays
        // suspended.
        val available: Boolean = suspendCoroutine { cont ->
            // Shared app update manager holder, created once per process
            val holder = synchronized(st.p_2::class.java) {
                if (st.p_2.a == null) {
                    // The holder outlives any one screen, so the application context is used when
                    // there is one.
                    st.p_2.a = st.q_2(st.g_2(context.applicationContext ?: context, 0))
                }
                st.p_2.a
            }
            val appUpdateManager = holder.t.b() as st.b_2
            val appUpdateInfo = appUpdateManager.a()
            appUpdateInfo.d(bu.c_2.a, UpdateAvailabilityListener(cont))
        }
        // Only a positive answer leads to a prompt.
        if (available) viewModel.updatePromptFlow.send(Unit)
    }
}
