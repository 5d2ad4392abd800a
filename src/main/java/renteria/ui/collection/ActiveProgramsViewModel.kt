/*
 * Builds the widget list for the active-programs screen and exposes it as a Loading, Data or Empty
 * state, with two one-shot navigation event streams beside it. Each emission on refreshTrigger
 * reruns the use case, and flatMapLatest cancels any load still running. parseData turns a
 * successful result into four section flows and combines them into one list. It shares the
 * errorShown flag with errorWidget, so a load shows at most one error widget. Nothing loads until
 * onResume emits.
 */
package renteria.ui.collection

import renteria.GetActiveProgramsUseCase
import app.camera.AttributeTypeMapper
import app.meetings.model.Selection
import app.preferences.PreferencesStore
import app.repository2.AppRepository
import app.result.Result
import app.subscription.UserRepository
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import extensions.throttleFirst
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class ActiveProgramsViewModel(
    private val getActiveProgramsUseCase: GetActiveProgramsUseCase,
    private val userRepository: UserRepository,
    private val metroPreferences: PreferencesStore,
    private val appStateRepository: AppRepository,
    internal val translator: TranslationSource
) : BaseViewModel() {

    /**
     * Holds Loading until the first combined result arrives from the init pipeline.
     */
    private val mutableState =
        MutableStateFlow<Result<List<WidgetItem>>>(app.result.Result.Loading())
    val state = mutableState

    // Trigger to reload data (e.g. on resume)
    private val refreshTrigger = MutableSharedFlow<Unit>(replay = 1)

    // One-time navigation events
    private val unavailableEvents = Channel<Unit>()
    /**
     * Each event goes to one collector; with the default rendezvous channel, send suspends until a
     * collector receives it.
     */
    val unavailableFlow = unavailableEvents.receiveAsFlow()
    private val detailEvents = Channel<Unit>()
    val detailFlow = detailEvents.receiveAsFlow()

    /**
     * Set by the first errorWidget call and cleared at the start of each parseData, so later
     * calls within the same load return null.
     */
    private var errorShown = false

    init {
        viewModelScope.launch {
            // Triggers are rate-limited by throttleFirst over a 1000 ms window, and replay = 1
            // lets this collector still get an emission made before it subscribed.
            refreshTrigger
                .throttleFirst(1000L)
                .flatMapLatest {
                    // Execute UseCase
                    getActiveProgramsUseCase.executeFlow(Unit).flatMapLatest { result ->
                        when (result) {
                            is app.result2.Result.Success -> {
                                val state = result.value
                                // A successful result with no value is shown as Empty, the same as
                                // a Failure.
                                if (state == null) {
                                    flowOf(app.result.Result.Empty())
                                } else {
                                    parseData(state)
                                }
                            }
                            is app.result2.Result.Failure -> flowOf(app.result.Result.Empty())
                        }
                    }
                }.collect {
                    // The translation streams stay live, so a new title emission replaces the
                    // state without another use-case call.
                    mutableState.value = it
                }
        }
    }

    private suspend fun parseData(state: GetActiveProgramsUseCase.ErrorState): Flow<app.result.Result<List<WidgetItem>>> {
        // Resetting here lets each new load show its own single error widget.
        errorShown = false
        // With no app state or no currency, the widgets get an empty currency string.
        val token = appStateRepository.getAppState()?.currency.orEmpty()

        // CaC
        val cacFlow = when (val bs = state.bonusState) {
            is Selection.SingleSelection ->
                errorWidget(bs)
            is Selection.EmptySelection ->
                translator.streamTranslation("click_and_collect.title").transformLatest(CaCWidgetFlatMap(this@ActiveProgramsViewModel, bs))

            else -> flowOf(null)
        }

        // Credit
        val creditFlow = when (val cs = state.userState) {
            is Selection.SingleSelection -> errorWidget(cs)
            is Selection.RangedSelection -> CreditWidgetFlow(
                upstream = translator.streamTranslation("credit_system.short_title"),
                item = cs,
                currency = token
            )

            else -> flowOf(null)
        }

        // Bonus
        val bonusFlow = when (val cs = state.creditState) {
            is Selection.SingleSelection -> errorWidget(cs)
            is Selection.RangedSelection -> BonusWidgetFlow(
                upstream = translator.streamTranslation("bonus.short_title"),
                item = cs,
                currency = token
            )

            else -> flowOf(null)
        }

        // Vouchers
        val vouchersFlow = when (val vs = state.vouchersState) {
            is Selection.SingleSelection -> errorWidget(vs)
            is Selection.RangedSelection -> VouchersFlow(
                upstream = translator.streamTranslation("vouchers.title"),
                voucher = vs,
                currencyCode = token
            )

            else -> flowOf(null)
        }


        // combine emits only after all four flows have emitted once; a flowOf(null) section emits
        // at once and listOfNotNull drops it. For example, a CaC error, a ranged credit and two
        // other sections give [ErrorItem, credit widget].
        return combine(cacFlow, creditFlow, bonusFlow, vouchersFlow) { c, cr, b, v ->
            val list = listOfNotNull(c, cr, b, v)
            // If all four sections are null, the screen gets Empty, not an empty Data list.
            if (list.isNotEmpty()) app.result.Result.Data(list) else app.result.Result.Empty()
        }
    }

    /**
     * The flag is checked when parseData calls this, not when the flow is collected. The sections
     * are tried in the order CaC, credit, bonus, vouchers. If credit and vouchers are both
     * SingleSelection, credit gets the ErrorItem and vouchers gets null.
     */
    private fun errorWidget(selection: Selection): Flow<WidgetItem?> {
        // Only the first failing section shows the error widget
        if (errorShown) return flowOf(null)
        errorShown = true
        return translator.streamTranslation("error.your_programs")
            .map { title ->
                WidgetItem.ErrorItem(selection.kind, title)
            }
    }

    fun onResume() {
        viewModelScope.launch {
            // refreshTrigger has no other emitter, so this starts every load, the first one
            // included.
            refreshTrigger.emit(Unit)
        }
    }

    // Navigation Triggers for CaC Logic
    fun openCaCDetail(id: Int, checkAuth: Boolean) {
        viewModelScope.launch {
            // Ordinal 0 means check the stored per-user flag, and 1 means go to detail only when
            // checkAuth is true; any other value sends no event.
            val type = AttributeTypeMapper.ordinal(id)
            if (type == 0) {
                // Check the stored flag for the current user
                val user = userRepository.getCurrentUser() ?: return@launch
                // first() takes only the flag's current value. If there is no current user, the
                // code returns earlier and no event is sent.
                val allowed = metroPreferences.observeFlag(user.userId.toString()).first()
                if (allowed) {
                    detailEvents.send(Unit)
                } else {
                    unavailableEvents.send(Unit)
                }
            } else if (type == 1 && checkAuth) {
                detailEvents.send(Unit)
            }
        }
    }
}
