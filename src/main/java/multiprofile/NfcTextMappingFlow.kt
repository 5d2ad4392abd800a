package multiprofile

import kotlinx.coroutines.flow.FlowCollector

// Emits a copy of the NFC data carrying each collected text.
internal class NfcTextMappingFlow<T> (
    private val collector: FlowCollector<NfcData>,
    private val nfcData: NfcData
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Each text yields a new copy, and the captured nfcData is left unchanged.
        collector.emit(nfcData.copy(nfcText = value))
    }
}
