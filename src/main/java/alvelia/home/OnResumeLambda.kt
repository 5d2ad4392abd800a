/*
 * Pushes a Unit onto the view model's refresh signal each time it is invoked.
 */
package alvelia.home

import kotlinx.coroutines.CoroutineScope

class OnResumeLambda(
    private val viewModel: AlveLiaHomeScreenViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) = with(viewModel) {
        refreshSignal.emit(Unit)
    }
}
