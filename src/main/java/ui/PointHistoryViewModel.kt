package ui

import androidx.lifecycle.viewModelScope
import app.contact.ContactMedia
import display.formatAmount
import display.toDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.model2.Notification
import app.points.PointsHistoryItem
import app.repository2.AppRepository
import app.translation.TranslationSource
import app.brivoro.usecase.GetPointHistoryUseCase
import app.viewmodel.BaseViewModel

class PointHistoryViewModel(
    private val pointHistoryUseCase: GetPointHistoryUseCase,
    private val appStateRepository: AppRepository,
    private val translator: TranslationSource
) : BaseViewModel() {

    /**
     * Stays null until the first list is built, so "not loaded yet" differs from an empty history.
     */
    private val mutableState = MutableStateFlow<List<PointsHistoryItem?>?>(null)
    val state: StateFlow<List<PointsHistoryItem?>?> = mutableState

    /**
     * With replay = 1, a collector that subscribes late still gets the most recent list at once.
     */
    private val eventChannel = MutableSharedFlow<List<PointsHistoryItem?>>(replay = 1)
    val events: Flow<List<PointsHistoryItem?>>
        get() = eventChannel

    init {
        // History is fetched once, when the view model is created; later changes only come through
        // language updates.
        viewModelScope.launch {
            collectHistory(pointHistoryUseCase.getPointHistory())
                .collect { items -> eventChannel.emit(items) }
        }
    }

    private suspend fun collectHistory(result: GetPointHistoryUseCase.PointHistoryResult): Flow<List<PointsHistoryItem?>> {
        return parseMovements(result.movements, result.companyUsers)
            .flatMapLatest { mapMovements ->
                mutableState.value = mapMovements
                flowOf(mapMovements)
            }
    }

    private suspend fun parseMovements(
        movements: List<Notification>,
        companyUsers: List<ContactMedia>
    ): Flow<List<PointsHistoryItem?>> {
        val purchaseReason =
            translator.fetchTranslation("alvelia.points_history.purchase")
        val usageReason =
            translator.fetchTranslation("alvelia.points_history.usage")
        val returnReason =
            translator.fetchTranslation("alvelia.points_history.return")
        val invoice =
            translator.fetchTranslation("alvelia.points_history.invoice_number")
        val returnDate =
            translator.fetchTranslation("alvelia.points_history.return_points")
        val pointsAdded =
            translator.fetchTranslation("alvelia.points_history.add_points")
        val appliedBy =
            translator.fetchTranslation("alvelia.points_history.applied_by")
        val applicationTime =
            translator.fetchTranslation("alvelia.points_history.application_time")
        val adminAdjust =
            translator.fetchTranslation("alvelia.points_history.admin_correction")

        // Labels are fetched once, before this map, so a language change only reformats the
        // amounts; labels keep their first fetched text. Each language emission rebuilds the whole
        // list.
        return appStateRepository.observeLanguage().map { language ->
            movements.map { movement ->
                when (val content = movement.content) {
                    is Notification.Content.IdTextContent -> {
                        // If no contact matches the number, or the number is null, the subtitle is
                        // the applied-by label alone, with no name suffix.
                        PointsHistoryItem(
                            title = movement.title,
                            type = 1,
                            caption = "$usageReason: ${content.label}",
                            subtitle = "$appliedBy ${companyUsers.find { it.contactId == content.number?.toString() }?.let { " - ${it.name}" }.orEmpty()}",
                            date = "$applicationTime: ${movement.timestamp.toDate()}",
                            total = "",
                            value = "-${content.kind}"
                        )
                    }
                    is Notification.Content.ValueContent -> {
                        // Only a negative score counts as a return (type 3); zero is treated as a
                        // purchase (type 2).
                        if (content.score < 0) {
                            PointsHistoryItem(
                                title = movement.title,
                                type = 3,
                                caption = findReasonLabel(returnReason, content.total?.toString(), companyUsers),
                                subtitle = "$invoice: ${content.text}",
                                date = "$returnDate: ${movement.timestamp.toDate()}",
                                total = content.score.formatAmount(language),
                                value = content.kind.toString()
                            )
                        } else {
                            PointsHistoryItem(
                                title = movement.title,
                                type = 2,
                                caption = findReasonLabel(purchaseReason, content.total?.toString(), companyUsers),
                                subtitle = "$invoice: ${content.text}",
                                date = "$pointsAdded: ${movement.timestamp.toDate()}",
                                total = content.score.formatAmount(language),
                                value = "+${content.kind}"
                            )
                        }
                    }
                    is Notification.Content.TextContent -> {
                        // A kind of zero or less gives type 5 and keeps its own sign in value
                        // (e.g. -3 shows "-3"). A positive kind gets type 4 and a "+" prefix (e.g.
                        // 3 shows "+3").
                        PointsHistoryItem(
                            title = movement.title,
                            type = if (content.kind > 0) 4 else 5,
                            caption = adminAdjust,
                            subtitle = content.message,
                            date = if (content.kind > 0) "$pointsAdded: ${movement.timestamp.toDate()}" else "$returnDate: ${movement.timestamp.toDate()}",
                            total = "",
                            value = if (content.kind > 0) "+${content.kind}" else content.kind.toString()
                        )
                    }
                    // Content of null gives a null item rather than being dropped, so the list
                    // keeps one entry per movement, in the same order.
                    null -> null
                }
            }
        }
    }

    /**
     * Gives the label alone when text is null or matches no contactId. On a match it gives
     * "<label> - <name>".
     */
    private fun findReasonLabel(coreLabel: String, text: String?, companyUsers: List<ContactMedia>): String {
        val maybeUser = companyUsers.find { it.contactId == text }?.let {
            " - ${it.name}"
        }
        return "$coreLabel${maybeUser.orEmpty()}"
    }
}
