/*
 * Holds the AlveLia home screen's state, loading flag and refresh signal as flows, and starts
 * loading its data as soon as it is created. Messages sent into a private shared flow reach
 * observers only through toastFlow, which passes each one through the translator before handing it
 * on.
 */
package alvelia.home

import app.branonex.ui.LiveDataFactory
import app.brivoro.usecase.GetAlveLiaHomeScreenDataUseCase
import app.repository2.AppRepository
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class AlveLiaHomeScreenViewModel(
  internal val getAlveLiaHomeScreenDataUseCase: GetAlveLiaHomeScreenDataUseCase,
  internal val appStateRepository: AppRepository,
  internal val translator: TranslationSource,
) : BaseViewModel() {
  internal val mutableState = LiveDataFactory.createLiveData<AlveLiaHomeScreenState>()
  val state: StateFlow<AlveLiaHomeScreenState> = mutableState

  /**
   * It has no replay or buffer, so a message sent while nothing collects toastFlow is dropped.
   */
  private val eventFlow = MutableSharedFlow<String>()
  val toastFlow: Flow<String> = TranslatedStringFlow(eventFlow, this)
  /**
   * A replay of one means a collector that subscribes late still gets the most recent refresh
   * signal.
   */
  val refreshSignal = MutableSharedFlow<Unit>(replay = 1)

  internal val mutableLoading = MutableStateFlow(false)
  val isLoading: Flow<Boolean> = mutableLoading
  /**
   * The load runs in viewModelScope, so it is cancelled when the view model is cleared.
   */
  init {
    viewModelScope.launch {
      getData()
    }
  }

  /** Passes on each message from [upstream] after translating it. */
  private class TranslatedStringFlow(
    private val upstream: Flow<String>,
    private val viewModel: AlveLiaHomeScreenViewModel
  ): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
      upstream.collect(TranslatingCollector(collector, viewModel))
    }

    class TranslatingCollector(
      private val collector: FlowCollector<String>,
      private val viewModel: AlveLiaHomeScreenViewModel,
    ): FlowCollector<String> {
      override suspend fun emit(value: String) {
        collector.emit(viewModel.translator.fetchTranslation(value))
      }
    }
  }
}
