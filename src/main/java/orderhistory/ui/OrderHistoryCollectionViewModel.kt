/*
 * Turns the current RangeFilter and app state into invoice query params for the paging base class.
 * loadPage then hands those params to the invoices use case. Whenever the app state or the filter
 * changes, the params are rebuilt. A separate rendezvous channel carries filter events to the
 * activity. FilterFlowWrapper counts how many filter groups are active, for display.
 */
package orderhistory.ui

import androidx.lifecycle.viewModelScope
import app.catalog.TaxMode
import app.makro.invoice.GetInvoicesUseCase
import app.makro.invoice.GetInvoicesUseCase.GetInvoicesUseCaseParams
import app.model5.RangeFilter
import app.model5.StoreRecord
import app.orderhistory.filter.DateRange
import app.paging.PagingViewModel
import app.repository2.AppRepository
import app.translation.TranslationSource
import java.util.Calendar
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import org.threeten.bp.ZoneOffset
import providers.DistanceUtils

class OrderHistoryCollectionViewModel(
    val getInvoicesUseCase: GetInvoicesUseCase,
    val appStateRepository: AppRepository,
    translator: TranslationSource
) : PagingViewModel<StoreRecord, GetInvoicesUseCaseParams>(translator) {
    /**
     * A StateFlow drops a value equal to its current one, so setting an unchanged filter triggers
     * no reload.
     */
    val filterState = MutableStateFlow(RangeFilter())
    val filterFlow = FilterFlowWrapper(filterState)
    /**
     * This has no buffer. A sender waits until eventFlow is collected, and each event reaches only
     * one collector.
     */
    val filterEvents = Channel<RangeFilter>()
    val eventFlow: Flow<RangeFilter> = filterEvents.receiveAsFlow()

    /**
     * A filter that the filter screen gives back becomes the one the list loads by; a cancelled
     * filter screen gives none (written from its caller: the member was missing).
     */
    fun onFilterChanged(filter: Any?) {
        // Any other value, including null, leaves the current filter as it is.
        if (filter is RangeFilter) filterState.value = filter
    }

    override suspend fun loadPage(params: GetInvoicesUseCaseParams) =
        getInvoicesUseCase(params, viewModelScope)

    init {
        setEmptyState()
        // flatMapLatest cancels the inner filter collection on each new app state. It then
        // restarts that collection, and the StateFlow replays its current filter, so the params
        // are rebuilt with the new price type straight away.
        appStateRepository.observeAppState().flatMapLatest { appState ->
            flow<Unit> {
                filterState.collect { filter ->
                    var filterFrom: Long? = null
                    var filterTo: Long? = null

                    // Selected dates are turned into UTC epoch millis
                    if (filter.minDate != null) {
                        // The date becomes a local date-time moved back one day with hour 21 and
                        // minute 0. It is then read as UTC; seconds and nanos are kept from the
                        // conversion.
                        filterFrom = filter.minDate?.let { DistanceUtils.toLocalDateTime(it) }
                            ?.minusDays(1)
                            ?.withHour(21)
                            ?.withMinute(0)
                            ?.toInstant(ZoneOffset.UTC)
                            ?.toEpochMilli()
                    }

                    if (filter.maxDate != null) {
                        // The end date keeps its own day and is set to 21:59, read as UTC.
                        filterTo = filter.maxDate?.let { DistanceUtils.toLocalDateTime(it) }
                            ?.withHour(21)
                            ?.withMinute(59)
                            ?.toInstant(ZoneOffset.UTC)
                            ?.toEpochMilli()
                    }

                    val calendar = Calendar.getInstance()
                    // A preset range replaces any custom dates. For example, LAST_3_MONTHS gives a
                    // start of now minus three months in the device time zone, with no end bound.
                    // NO_RANGE or null keeps the custom dates.
                    when (filter.category) {
                        DateRange.LAST_MONTH -> {
                            calendar.add(Calendar.MONTH, -1)
                            filterFrom = calendar.time.time
                            filterTo = null
                        }
                        DateRange.LAST_3_MONTHS -> {
                            calendar.add(Calendar.MONTH, -3)
                            filterFrom = calendar.time.time
                            filterTo = null
                        }
                        DateRange.LAST_6_MONTHS -> {
                            calendar.add(Calendar.MONTH, -6)
                            filterFrom = calendar.time.time
                            filterTo = null
                        }
                        else -> {}
                    }

                    setParams(
                        GetInvoicesUseCaseParams(
                            priceFrom = filter.minPrice,
                            priceTo = filter.maxPrice?.plus(0.1),
                            dateFrom = filterFrom,
                            dateTo = filterTo,
                            withVat = appState?.priceType == TaxMode.WithTax
                        )
                    )

                    // The emitted value is only there to keep the flow running. launchIn ties its
                    // lifetime to viewModelScope.
                    emit(Unit)
                }
            }
        }.launchIn(viewModelScope)
    }
}

/**
 * Emits how many filter groups are active, from 0 to 2, once for each upstream filter. For
 * example, minPrice 10 with category LAST_MONTH and no dates gives 2.
 */
class FilterFlowWrapper(val upstream: Flow<RangeFilter>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        return upstream.collect { filter: RangeFilter ->
            var catchingFilters = 0

            if (filter.minPrice !== null || filter.maxPrice !== null) {
                catchingFilters += 1
            }

            // Custom dates outrank the category, matching the ViewModel, so the date group is
            // counted at most once.
            if (filter.minDate !== null || filter.maxDate !== null) {
                catchingFilters += 1
            } else {
                filter.category?.let { range ->
                    if (range != DateRange.NO_RANGE) catchingFilters += 1
                }
            }

            collector.emit(catchingFilters)
        }
    }
}
