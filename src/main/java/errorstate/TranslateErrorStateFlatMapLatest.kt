/*
 * Streams translations of the error description and, for each one, builds the screen with a
 * translated button through TranslateErrorStateInnerFlatMap; a newer description cancels the
 * button stream still running for the older one.
 */
package errorstate

import app.translation.TranslationSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal class TranslateErrorStateFlatMapLatest(
    val stringProvider: TranslationSource,
    val errorState: ErrorStateData
) {

    @ExperimentalCoroutinesApi
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        title: String
    ) {
        return collector.emitAll(
            stringProvider.streamTranslation(errorState.description)
                .transformLatest<String, Any?> { description ->
                    TranslateErrorStateInnerFlatMap(stringProvider, errorState, title)(this, description)
                }
        )
    }

}
