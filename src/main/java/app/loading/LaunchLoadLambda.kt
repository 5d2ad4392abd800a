/*
 * Retry action given to the error view; each invoke launches FirstStartErrorClickContinuation in
 * viewModelScope, so repeated taps start separate coroutines.
 */
package app.loading

import androidx.lifecycle.viewModelScope
import com.quarirel.core.ui.loadingActivity.FirstStartActivity
import kotlinx.coroutines.launch

class LaunchLoadLambda(
    private val activity: FirstStartActivity
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(block = FirstStartErrorClickContinuation(viewModel))
    }
}
