/*
 * Builds, for a collector and account id, a flow that chains three translation streams (active,
 * interest sent, blocked) through nested flatMapLatest and map, then forwards it with emitAll.
 * When an outer translation emits again, flatMapLatest cancels the inner streams and subscribes
 * anew, so the innermost map runs once per combination of latest texts.
 */
package renteria.ui.collection

import app.meetings.model.Selection
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class CaCWidgetFlatMap(
    private val viewModel: ActiveProgramsViewModel,
    private val caCState: Selection.EmptySelection
) : suspend (FlowCollector<WidgetItem?>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<WidgetItem?>, accountId: String) {
        val other = viewModel.translator
            .streamTranslation("click_and_collect.state_active")
            .flatMapLatest { activeText ->
                viewModel.translator
                    .streamTranslation("click_and_collect.state_interest_sent")
                    .flatMapLatest { interestSentText ->
                        viewModel.translator
                            .streamTranslation("click_and_collect.state_blocked")
                            .map { blockedText ->
                                // No state item is built here; every emission fails
                                Objects.requireNonNull(caCState)
                                Objects.requireNonNull(caCState)
                                Objects.requireNonNull(caCState)
                                throw NullPointerException()
                            }
                    }
            }
        // emitAll suspends until the combined flow completes or throws, so invoke returns only
        // then.
        collector.emitAll(other)
    }
}
