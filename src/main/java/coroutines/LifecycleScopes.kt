package coroutines

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * The owner's lifecycle scope, as the my-offers tutorial's pages read it (written from them: the member was missing).
 */
val LifecycleOwner.coroutineScope: CoroutineScope get() = lifecycleScope
