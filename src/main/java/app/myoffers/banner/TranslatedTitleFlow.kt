/*
 * Maps each upstream string through the translation source before passing it on; every collect
 * wraps the downstream collector in a fresh TranslatedTitleCollector.
 */
package app.myoffers.banner

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.translation.TranslationSource

class TranslatedTitleFlow(
    private val upstream: Flow<String>,
    private val translator: TranslationSource
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(TranslatedTitleCollector(collector, translator))

    class TranslatedTitleCollector(
        private val downstream: FlowCollector<String>,
        private val translator: TranslationSource
    ) : FlowCollector<String> {
        // Translation runs inside emit, so the upstream waits for each string to be translated and
        // passed on before producing the next, keeping order.
        override suspend fun emit(value: String) =
            downstream.emit(translator.fetchTranslation(value))
    }
}
