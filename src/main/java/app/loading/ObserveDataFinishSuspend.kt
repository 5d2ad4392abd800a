/*
 * Coroutine body that collects the view model's errorFlow and finishes the activity on every value
 * received, which the view model sends after saving a single business. Collecting this
 * channel-backed flow keeps the coroutine suspended here until the channel closes.
 */
package app.loading

import com.quarirel.core.ui.loadingActivity.FirstStartActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataFinishSuspend(
    private val activity: FirstStartActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }

    private suspend fun invokeSuspend(): Any? {
        return activity.viewModel.errorFlow.collect(FinishCollector(activity))
    }

    private class FinishCollector(
        private val activity: FirstStartActivity
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            activity.finish()
        }
    }
}
