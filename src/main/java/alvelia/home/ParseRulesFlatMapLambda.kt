/*
 * Middle stage of the parse chain: it streams the full-rules label and uses transformLatest to
 * restart ParseNestedFlatMapLambda for each new label, cancelling any collection still running for
 * the previous one.
 */
package alvelia.home

import app.brivoro.usecase.GetAlveLiaHomeScreenDataUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class ParseRulesFlatMapLambda(
    private val viewModel: AlveLiaHomeScreenViewModel,
    private val screenState: GetAlveLiaHomeScreenDataUseCase.HomeScreenData,
    private val extraKey: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: String) = with(viewModel) {
        // Here the invoke argument is the updated-at label and extraKey is the first stage's
        // argument; both are passed on unchanged.
        collector.emitAll(
            translator.streamTranslation("alvelia.home_screen.full_rules")
                .transformLatest<String, Any?> { rulesLabel ->
                    ParseNestedFlatMapLambda(viewModel, screenState, extraKey, it)(this, rulesLabel)
                }
        )
    }
}
