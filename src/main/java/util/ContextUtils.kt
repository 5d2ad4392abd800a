package util

import androidx.lifecycle.LifecycleCoroutineScope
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

    /**
     * The owner's lifecycle scope, with its launchWhenStarted.
     */
    fun getScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /**
     * The scope that an error state's retry button runs in: the owner's lifecycle scope.
     */
    fun from(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
