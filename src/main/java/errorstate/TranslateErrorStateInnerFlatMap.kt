/*
 * For one description that is already translated, streams translations of buttonText and emits a
 * complete ErrorStateData for each button translation through TranslatedErrorStateCollector,
 * keeping the imageId and the given title.
 */
package errorstate

import app.translation.TranslationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class TranslateErrorStateInnerFlatMap constructor(
    val stringProvider: TranslationSource,
    val errorState: ErrorStateData,
    val title: String
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        description: String
    ) {
        // This flow is requested once per description; the wrapper flow below delays collecting it
        // until emitAll runs, and when the outer transformLatest cancels this block, collection
        // stops.
        val translations = stringProvider.streamTranslation(errorState.buttonText)
        // emitAll rejects a collector whose flatMapLatest has already moved on
        return collector.emitAll(object : Flow<Any?> {
            override suspend fun collect(collector: FlowCollector<Any?>) {
                translations.collect(
                    TranslatedErrorStateCollector(
                        collector,
                        errorState,
                        title,
                        description
                    )
                )
            }
        })
    }

}
