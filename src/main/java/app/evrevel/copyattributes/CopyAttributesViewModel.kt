/*
 * Holds the state for a copy-attributes screen: a shared-carts resource, a copy-event stream that
 * replays its latest event, a one-shot dialog command channel, and two derived flows that
 * translate text. StringFlow and DialogFlow wrap the copyResults and dialogResults shared flows.
 * Each one intercepts every emitted value and asks the translator for text before passing it on.
 * The last dialog title and description are read back through fromCartId and toCartId.
 */
package app.evrevel.copyattributes

import app.branonex.ui.LiveDataFactory
import app.evrevel.usecase.CopyAccessUseCase
import app.evrevel.usecase.GetCartsWithoutSelectedUseCase
import app.result3.Resource
import app.solvibex.SharedCartDetails
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import dialog.BasicDialogModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class CopyAttributesViewModel(
    val copyAccessUseCase: CopyAccessUseCase,
    val getCartsWithoutSelectedUseCase: GetCartsWithoutSelectedUseCase,
    val translator: TranslationSource,
) : BaseViewModel() {
    val sharedCartsState = LiveDataFactory.createLiveData<Resource<List<SharedCartDetails>>>()

    /**
     * The same object as sharedCartsState, exposed as a read-only StateFlow, so it compiles only
     * because the factory's type is a StateFlow subtype.
     */
    val sharedCartsStateFlow: StateFlow<Resource<List<SharedCartDetails>>> = sharedCartsState

    /**
     * With replay = 1, a collector that subscribes late still receives the most recent Unit.
     */
    val copyEvents = MutableSharedFlow<Unit>(replay = 1)

    /**
     * A rendezvous channel: each send suspends until a collector of dialogCommandFlow takes the
     * value.
     */
    val dialogCommands = Channel<Unit>()

    /**
     * receiveAsFlow hands each command to a single collector, so two collectors split commands
     * rather than both seeing them.
     */
    val dialogCommandFlow = dialogCommands.receiveAsFlow()

    /**
     * Without replay, strings emitted while nobody collects stringFlow are dropped.
     */
    val copyResults = MutableSharedFlow<String>()

    /**
     * A cold wrapper: each collect of stringFlow subscribes to copyResults afresh.
     */
    val stringFlow = StringFlow(copyResults, this)

    val dialogResults = MutableSharedFlow<Unit>()

    val dialogFlow = DialogFlow(dialogResults, this)

    /**
     * Read through fromCartId; null there becomes an empty string.
     */
    var lastDialogTitle: String? = null

    var lastDialogDescription: String? = null

    /** The list whose users are copied (the screen's), and the one they are copied to (the tapped one). */
    val fromCartId get() = lastDialogTitle.orEmpty()
    /**
     * Recomputed on every read, so it reflects lastDialogDescription at that moment; null gives
     * "".
     */
    val toCartId get() = lastDialogDescription.orEmpty()

    class StringFlow(
        private val upstream: Flow<String>,
        private val viewModel: CopyAttributesViewModel,
    ) : Flow<String> {
        // The downstream collector is wrapped, so translation runs inside the upstream collect,
        // once per emitted value.
        override suspend fun collect(collector: FlowCollector<String>) =
            upstream.collect(StringFlowCollector(collector, viewModel))

        class StringFlowCollector(
            private val collector: FlowCollector<String>,
            private val viewModel: CopyAttributesViewModel,
        ) : FlowCollector<String> {
            // The incoming string is used as the translation key, and only the fetched translation
            // reaches the downstream collector.
            override suspend fun emit(value: String) =
                collector.emit(viewModel.translator.fetchTranslation(value))
        }
    }

    class DialogFlow(
        private val upstream: Flow<Unit>,
        private val viewModel: CopyAttributesViewModel,
    ) : Flow<BasicDialogModel> {
        override suspend fun collect(collector: FlowCollector<BasicDialogModel>) =
            upstream.collect(DialogFlowCollector(collector, viewModel))

        class DialogFlowCollector(
            private val collector: FlowCollector<BasicDialogModel>,
            private val viewModel: CopyAttributesViewModel,
        ) : FlowCollector<Unit> {
            // The Unit value is ignored, and all four keys are translated anew on every emission.
            override suspend fun emit(value: Unit) =
                collector.emit(
                    BasicDialogModel(
                        title = viewModel.translator
                            .fetchTranslation("t_shared_shopping_list_copy_attributes_dialog_title"),
                        message = viewModel.translator
                            .fetchTranslation("t_shared_shopping_list_copy_attributes_dialog_description"),
                        positiveButtonText = viewModel.translator
                            .fetchTranslation("t_shared_shopping_list_copy_attributes_dialog_confirm"),
                        negativeButtonText = viewModel.translator.fetchTranslation("t_cancel"),
                    ),
                )
        }
    }
}
