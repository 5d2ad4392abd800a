/*
 * Loads the user's point history through the use case and exposes it to the screen as a Resource
 * state. Each Unit event on a replayed shared flow starts a load, and flatMapLatest drops the
 * pipeline built for the previous event. A successful result becomes display rows, built from
 * translation labels fetched once and the repository's current language. Those rows are then
 * combined with the streamed points-unit translation into the final state. A failure or a null
 * payload becomes the flow returned by errorFlow.
 */
package ui

import androidx.lifecycle.viewModelScope
import app.brivoro.usecase.GetPointHistoryUseCase
import app.contact.ContactMedia
import app.display.formatAmount
import app.display.toDate
import app.model2.PointMovement
import app.points.MovementType
import app.points.PointsHistoryItem
import app.repository2.AppRepository
import app.result2.Result
import app.result3.Resource
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import core.result.ErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import providers.errorFlow

class PointHistoryCollectionViewModel(
    private val pointHistoryUseCase: GetPointHistoryUseCase,
    private val appStateRepository: AppRepository,
    private val translator: TranslationSource,
) : BaseViewModel() {
    /**
     * Holds the last event, so a collector that subscribes after the emit still receives it.
     * Events come only from errorStateButtonClicked.
     */
    private val eventChannel = MutableSharedFlow<Unit>(replay = 1)
    /**
     * Stays Pending until the pipeline emits its first value. The collector in getData is the only
     * writer.
     */
    val state = MutableStateFlow<Resource<PointHistoryState>>(Resource.Pending())

    init {
        getData()
    }

    /**
     * Launches a collector that lives as long as viewModelScope, then emits one event to start the
     * first load.
     */
    fun getData() {
        viewModelScope.launch {
            // Every event calls the use case again and cancels the flow made for the previous
            // event, so state reflects only the newest request.
            eventChannel.flatMapLatest {
                when (val result = pointHistoryUseCase.invoke(Unit)) {
                    is Result.Failure -> {
                        errorFlow(translator, result.code)
                    }
                    is Result.Success -> {
                        val pointHistoryResult = result.value
                        // A Success carrying null is shown as an error with the UNKNOWN code.
                        if (pointHistoryResult == null) {
                            errorFlow(translator, ErrorType.ErrorCode.UNKNOWN)
                        } else {
                            parseData(pointHistoryResult)
                        }
                    }
                }
            }.collect { state.value = it }
        }
        // The first load's event is replayed: the view model is made inside the screen's coroutine,
        // where flatMapLatest subscribes only after this emit.
        errorStateButtonClicked()
    }

    /**
     * Used for retry: each emitted Unit reruns the use case and rebuilds the state.
     */
    fun errorStateButtonClicked() {
        viewModelScope.launch {
            eventChannel.emit(Unit)
        }
    }

    /**
     * Emits a new Success whenever either the rows or the "general.points_short" translation
     * changes. For example, 120 collected points and the translation "pts" give "120 pts". Null
     * rows are removed by filterNotNull.
     */
    private suspend fun parseData(result: GetPointHistoryUseCase.PointHistoryResult): Flow<Resource<PointHistoryState>> {
        return result.movements.parseMovements(result.companyUsers).flatMapLatest { sections ->
            translator.streamTranslation("general.points_short").map { points ->
                Resource.Success(
                    PointHistoryState(
                        totalCollectedPoints = "${result.pointsSummary.totalCollectedPoints} $points",
                        spentPoints = "${result.pointsSummary.spentPoints} $points",
                        points = sections.filterNotNull(),
                    )
                )
            }
        }
    }

    private suspend fun List<PointMovement>.parseMovements(
        companyUsers: List<ContactMedia>
    ): Flow<List<PointsHistoryItem?>> {
        // The nine labels below are fetched once per load, so a later language change only
        // reformats amounts and leaves these texts unchanged. A missing translation becomes an
        // empty string.
        val purchaseReason =
            translator.fetchTranslation("alvelia.points_history.purchase").orEmpty()
        val usageReason =
            translator.fetchTranslation("alvelia.points_history.usage").orEmpty()
        val returnReason =
            translator.fetchTranslation("alvelia.points_history.return").orEmpty()
        val invoice =
            translator.fetchTranslation("alvelia.points_history.invoice_number").orEmpty()
        val returnDate =
            translator.fetchTranslation("alvelia.points_history.return_points").orEmpty()
        val pointsAdded =
            translator.fetchTranslation("alvelia.points_history.add_points").orEmpty()
        val appliedBy =
            translator.fetchTranslation("alvelia.points_history.applied_by").orEmpty()
        val applicationTime =
            translator.fetchTranslation("alvelia.points_history.application_time").orEmpty()
        val adminAdjust =
            translator.fetchTranslation("alvelia.points_history.admin_correction").orEmpty()

        // Each language emission maps the whole list again. The language value is used only by
        // formatAmount.
        return appStateRepository.observeLanguage().map { language ->
            map { movement ->
                when (val content = movement.content) {
                    is PointMovement.Content.IdTextContent -> {
                        // Usage row. The number is compared as a string with contactId, and if no
                        // contact matches, the description is the appliedBy label followed by a
                        // space. The points get a minus sign, so a kind of 50 gives "-50".
                        PointsHistoryItem(
                            id = movement.title,
                            movementType = MovementType.IMMEDIATE,
                            name = "$usageReason: ${content.label}",
                            description = "$appliedBy ${companyUsers.find { it.contactId == content.number?.toString() }?.let { " - ${it.name}" }.orEmpty()}",
                            date = "$applicationTime: ${movement.timestamp.toDate()}",
                            invoiceAmount = "",
                            pointAmount = "-${content.kind}"
                        )
                    }
                    is PointMovement.Content.ValueContent -> {
                        // A negative score makes an OFFLINE return row with the kind shown as is.
                        // A score of zero or more makes a PENDING purchase row with a "+" prefix,
                        // so -20 is a return and 0 is a purchase.
                        if (content.score < 0) {
                            PointsHistoryItem(
                                id = movement.title,
                                movementType = MovementType.OFFLINE,
                                name = findReasonLabel(returnReason, content.total?.toString(), companyUsers),
                                description = "$invoice: ${content.text}",
                                date = "$returnDate: ${movement.timestamp.toDate()}",
                                invoiceAmount = content.score.formatAmount(language),
                                pointAmount = content.kind.toString()
                            )
                        } else {
                            PointsHistoryItem(
                                id = movement.title,
                                movementType = MovementType.PENDING,
                                name = findReasonLabel(purchaseReason, content.total?.toString(), companyUsers),
                                description = "$invoice: ${content.text}",
                                date = "$pointsAdded: ${movement.timestamp.toDate()}",
                                invoiceAmount = content.score.formatAmount(language),
                                pointAmount = "+${content.kind}"
                            )
                        }
                    }
                    is PointMovement.Content.TextContent -> {
                        // A kind above zero gives SPECIAL, the pointsAdded date and a "+" prefix.
                        // Zero or less gives DISCOUNT, the returnDate label and the bare number,
                        // so -30 shows "-30" and 0 shows "0".
                        PointsHistoryItem(
                            id = movement.title,
                            movementType = if (content.kind > 0) MovementType.SPECIAL else MovementType.DISCOUNT,
                            name = adminAdjust,
                            description = content.message,
                            date = if (content.kind > 0) "$pointsAdded: ${movement.timestamp.toDate()}" else "$returnDate: ${movement.timestamp.toDate()}",
                            invoiceAmount = "",
                            pointAmount = if (content.kind > 0) "+${content.kind}" else content.kind.toString()
                        )
                    }
                    // A movement without content maps to null and is filtered out in parseData.
                    null -> null
                }
            }
        }
    }

    /**
     * Appends " - " and the name of the first contact whose contactId equals text. If no contact
     * matches, the label is returned unchanged.
     */
    private fun findReasonLabel(coreLabel: String, text: String?, companyUsers: List<ContactMedia>): String {
        val maybeUser = companyUsers.find { it.contactId == text }?.let {
            " - ${it.name}"
        }
        return "$coreLabel${maybeUser.orEmpty()}"
    }
}
