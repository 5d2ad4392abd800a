/*
 * First stage of the home screen parse chain: it streams the updated-at label and uses
 * transformLatest to restart ParseRulesFlatMapLambda for each new label, re-emitting its results
 * into the caller's collector.
 */
package alvelia.home

import app.brivoro.usecase.GetAlveLiaHomeScreenDataUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class ParseDataFlatMapLambda(
    private val viewModel: AlveLiaHomeScreenViewModel,
    private val screenState: GetAlveLiaHomeScreenDataUseCase.HomeScreenData,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: String) = with(viewModel) {
        // The invoke argument is passed down unchanged and ends up in ParseDataMapper as the
        // points unit label.
        collector.emitAll(
            translator.streamTranslation("alvelia.home_screen.updated_at")
                .transformLatest<String, Any?> { updatedAtLabel ->
                    ParseRulesFlatMapLambda(viewModel, screenState, it)(this, updatedAtLabel)
                }
        )
    }
}
