/*
 * Settings for the loading screen: an optional logo, a startup callback, a notification runnable
 * factory and a flow that reports readiness.
 */
package app.loading

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes
import app.injection2.LockScreenLauncher
import kotlinx.coroutines.flow.Flow

class LoadingConfig(
    @DrawableRes val logo: Int?,
    val onInitialized: suspend (Context) -> Unit,
    val notificationRunnable: (Context, String, Bundle) -> Runnable?,
    val readyFlow: Flow<Boolean>
) {
    @DrawableRes val background: Int? = null
    /**
     * LoadingViewModel reads this flag. While it is false, a missing group does not count as
     * missing state.
     */
    val skipIfReady: Boolean = false
    val onReady: (Activity) -> Unit = LockScreenLauncher
}
