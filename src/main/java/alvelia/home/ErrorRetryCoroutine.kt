package alvelia.home

import app.branonex.ui.resetLiveData

suspend fun AlveLiaHomeScreenViewModel.errorStateButtonClicked() {
  // The state is reset before the refresh signal, so the reload starts from the reset state.
  mutableState.resetLiveData()
  refreshSignal.emit(Unit)
}
