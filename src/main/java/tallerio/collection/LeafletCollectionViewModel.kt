/*
 * Holds the leaflet list as a state flow and reloads it whenever a reload event is emitted. Events
 * pass through throttleFirst(1000L) and then transformLatest, which runs the use case. Its results
 * are converted by MappingCollector and written to the state, which starts as Loading.
 */
package tallerio.collection

import androidx.lifecycle.viewModelScope
import app.model.invoice.InvoiceKey
import app.viewmodel.BaseViewModel
import coroutines.eventFlow
import extensions.throttleFirst
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import tallerio.usecase.GetLeafletsUseCase

class LeafletCollectionViewModel(private val leafletsUseCase: GetLeafletsUseCase) : BaseViewModel() {
	private val mutableState = MutableStateFlow<app.result.Result<List<InvoiceKey>>>(app.result.Result.Loading())
	val state: StateFlow<app.result.Result<List<InvoiceKey>>> = mutableState

	// Each emission triggers a throttled reload of the tallerio
	private val events: MutableSharedFlow<Unit> = eventFlow(1)

	init {
		viewModelScope.launch {
			events.emit(Unit)

			events
					.throttleFirst(1000L)
					.transformLatest {
						leafletsUseCase(Unit)
								.collect(MappingCollector(this))
					}.collect(object : FlowCollector<app.result.Result<List<InvoiceKey>>> {
						override suspend fun emit(value: app.result.Result<List<InvoiceKey>>) {
							mutableState.value = value
						}
					})
		}
	}

	/**
	 * Called from the fragment's onStart, so every start asks for a reload, subject to the
	 * throttle.
	 */
	fun onResume() {
		viewModelScope.launch {
			events.emit(Unit)
		}
	}
}
