/*
 * Streams translations of the error's description and forwards each one to the collector as a
 * Resource.Error built by ErrorStateDataMapCollector, using the caller's title.
 */
package errorstate

import app.translation.TranslationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ErrorStateFlatMapLatest constructor(
    val stringProvider: TranslationSource,
    val errorState: ErrorStateData
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        title: String
    ) {
        // The translation flow is requested once per invoke, but it is only collected when emitAll
        // collects the wrapper flow below.
        val translations = stringProvider.streamTranslation(errorState.description)
        // emitAll rejects a collector whose flatMapLatest has already moved on
        return collector.emitAll(object : Flow<Any?> {
            override suspend fun collect(collector: FlowCollector<Any?>) {
                translations.collect(
                    ErrorStateDataMapCollector(
                        collector,
                        errorState,
                        title
                    )
                )
            }
        })
    }

}
