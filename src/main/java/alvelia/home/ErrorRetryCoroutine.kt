/*
 * Clears mutableState, then emits on refreshSignal so the getData pipeline loads again.
 */
package alvelia.home

import app.branonex.ui.LiveDataResetter

suspend fun AlveLiaHomeScreenViewModel.errorStateButtonClicked() {
  LiveDataResetter.reset(mutableState)
  refreshSignal.emit(Unit)
}
