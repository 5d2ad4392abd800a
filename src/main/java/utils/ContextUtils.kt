package utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import android.app.Activity
import dagger.android.AndroidInjection

/**
 * Readies a screen that reads its injected members before its base's onCreate (written from its
 * caller, the main screen, which builds its menus from them: the class was missing).
 */
object ContextUtils {
    fun setUp(activity: Activity) = AndroidInjection.inject(activity)

    /** The scope of a screen's lifecycle, which a throttled click runs in. */
    fun coroutineScope(owner: LifecycleOwner) = owner.lifecycleScope
}
