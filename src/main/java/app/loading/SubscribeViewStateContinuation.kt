package app.loading

import app.result3.Resource
import com.quarirel.core.data.network.NetworkException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import util.errorResourceFlow

/**
 * The first start's work, run once at once and again for each retry event: the device registered,
 * then the route resolved. The view state is pending meanwhile, then done, or the failure's error
 * state (written from its caller: the continuation was missing).
 */
class SubscribeViewStateContinuation(
    private val viewModel: FirstStartViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.emit(Unit)
        viewModel.eventFlow.collectLatest {
            viewModel.viewStateFlow.value = Resource.Pending()
            try {
                viewModel.registerDeviceSettings()
                viewModel.resolveStartupRoute()
                viewModel.viewStateFlow.value = Resource.Success(Unit)
            } catch (e: NetworkException) {
                errorResourceFlow(viewModel.translator, e.code).collect { viewModel.viewStateFlow.value = it }
            }
        }
    }
}
