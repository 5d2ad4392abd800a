package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * Lifecycle helpers for screens (written from its callers: the class was missing).
 */
object ContextUtils {

    /**
     * The owner's lifecycle scope: work launched in it stops when the owner is destroyed.
     */
    fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
