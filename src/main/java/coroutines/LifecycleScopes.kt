package coroutines

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The owner's lifecycle scope, as the my-offers tutorial's pages read it (written from them: the member was missing).
 */
val LifecycleOwner.coroutineScope: CoroutineScope get() = lifecycleScope

/**
 * A stream of reload requests that keeps the last [replay] of them for a late collector, as the leaflets' view
 * model starts it (written from it: the member was missing).
 */
fun eventFlow(replay: Int): MutableSharedFlow<Unit> = MutableSharedFlow(replay)
