/*
 * Coroutine body that mirrors the view model's Resource state onto the error layout. Success and
 * Pending both hide the error view and show the content frame. Error does the reverse and passes
 * the error, a context and a LaunchLoadLambda retry action to the error view.
 */
package app.loading

import android.view.View
import app.result3.Resource
import com.quarirel.core.ui.loadingActivity.FirstStartActivity
import bindings.ErrorLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import util.ContextUtils

class ObserveViewStateSuspend(
    private val activity: FirstStartActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }

    private suspend fun invokeSuspend(): Any? {
        // Collecting a StateFlow delivers the current value first and skips intermediate values
        // when updates arrive faster than they are handled. It never completes on its own.
        return activity.viewModel.viewState.collect(ViewStateCollector(activity))
    }

    private class ViewStateCollector(
        private val activity: FirstStartActivity
    ) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            intent(value = value)
        }

        private fun intent(value: Resource<*>) {
            // A value that matches none of the three branches leaves both views as they were.
            when (value) {
                is Resource.Success -> {
                    val binding = activity.binding as ErrorLayoutBinding
                    binding.errorView.visibility = View.GONE
                    binding.contentFrame.visibility = View.VISIBLE
                }
                is Resource.Error -> {
                    val binding = activity.binding as ErrorLayoutBinding
                    binding.errorView.visibility = View.VISIBLE
                    binding.contentFrame.visibility = View.GONE
                    binding.errorView.showError(value.error, ContextUtils.from(activity), LaunchLoadLambda(activity))
                }
                is Resource.Pending -> {
                    val binding = activity.binding as ErrorLayoutBinding
                    binding.errorView.visibility = View.GONE
                    binding.contentFrame.visibility = View.VISIBLE
                }
            }
        }
    }
}
