package app.loading

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import app.injection2.LockScreenLauncher
import kotlinx.coroutines.flow.Flow

/**
 * Only the four constructor values vary; the three properties below are fixed for every instance.
 */
class LoadingConfig(
    @StringRes val titleResId: Int?,
    val onInitialized: suspend (Context) -> Unit,
    val notificationRunnable: (Context, String, Bundle) -> Runnable?,
    val readyFlow: Flow<Boolean>
) {
    @StringRes val messageResId: Int? = null
    val skipIfReady: Boolean = false
    val onReady: (Activity) -> Unit = LockScreenLauncher
}
