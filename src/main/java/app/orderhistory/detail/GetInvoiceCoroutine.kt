package app.orderhistory.detail

import app.catalog.TaxMode
import app.display.Formats
import app.model.filter.ErrorCode
import app.prices.PriceTypeFlow
import app.prices.PriceTypeTextContinuation
import app.result2.Outcome
import app.result3.Resource
import com.quarirel.mojemetrosk.R
import core.result.ErrorType
import errorstate.ErrorStateData
import errorstate.ErrorStateFlatMapLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import providers.ErrorFlows

internal class GetInvoiceCoroutine(
    private val viewModel: OrderHistoryDetailViewModel,
    private val invoiceId: String,
) {
    /**
     * Never returns on its own: collecting the shared event flow only ends when the calling
     * coroutine is cancelled.
     */
    suspend operator fun invoke() {
        // With replay = 1 this event is kept until collection below starts, so the first load runs
        // at once.
        viewModel.errorEvents.emit(Unit)
        // Every emitted event reloads the invoice; the latest load replaces any running one.
        viewModel.errorEvents
            .transformLatest {
                // The emitted flows may keep emitting, but transformLatest cancels them as soon as
                // the next event arrives.
                emitAll(
                    when (val result = viewModel.getInvoiceByIdUseCase(invoiceId)) {
                        is Outcome.Error -> ErrorFlows.errorFlow(viewModel.translator, result.code)
                        is Outcome.SpecificError -> {
                            val errorState = when (result.specificError) {
                                // A missing invoice shows the empty-state image rather than the
                                // system-error image.
                                ErrorCode.INVOICE_NOT_FOUND -> ErrorStateData(
                                    image = R.attr.imgEmptyState,
                                    title = "error.invoice.not_found",
                                    "",
                                    "",
                                )
                                ErrorCode.INVOICE_SYSTEM_ERROR -> ErrorStateData(
                                    image = R.attr.imgSystemError,
                                    title = "error.generic.title",
                                    "",
                                    "",
                                )
                            }
                            // Each new translation of the title rebuilds the error state, and
                            // flatMapLatest drops the previous one.
                            viewModel.translator.streamTranslation(errorState.title)
                                .flatMapLatest(
                                    ErrorStateFlatMapLatest(
                                        translator = viewModel.translator,
                                        errorStateData = errorState,
                                    ),
                                )
                        }

                        is Outcome.Success -> {
                            // A success without a value is shown as an UNKNOWN error.
                            result.value?.let { offerRecord ->
                                viewModel.appStateRepository.observeAppState()
                                    .transformLatest { appState ->
                                        emitAll(
                                            PriceTypeFlow(viewModel.appStateRepository.observeAppState())
                                                .flatMapLatest(PriceTypeTextContinuation(viewModel.translator))
                                                .transformLatest { priceType ->
                                                    viewModel.translator.streamTranslation("order_history.items")
                                                        .collect { itemsTitle ->
                                                            val priceWithTax =
                                                                if (appState.priceType == TaxMode.WithOutTax) {
                                                                    // Which record field is shown depends on
                                                                    // appState.priceType.
                                                                    offerRecord.latitude
                                                                } else {
                                                                    offerRecord.longitude
                                                                }
                                                            val priceStr =
                                                                Formats.formatPrice(priceWithTax, appState.currency)
                                                            // If the timestamp cannot be formatted, an empty
                                                            // date is shown.
                                                            val date =
                                                                Formats.formatDate(offerRecord.timestamp).orEmpty()
                                                            // Emits again whenever the app state, the price type
                                                            // text or the items title changes. For example, a
                                                            // title "Items" and a count of 3 give "Items (3)".
                                                            emit(
                                                                Resource.Success(
                                                                    OrderHistoryDetailData(
                                                                        id = offerRecord.id,
                                                                        price = priceStr,
                                                                        priceType = priceType,
                                                                        date = date,
                                                                        store = offerRecord.store,
                                                                        itemsTitle = "$itemsTitle (${offerRecord.count})",
                                                                    ),
                                                                ),
                                                            )
                                                        }
                                                },
                                        )
                                    }
                            } ?: ErrorFlows.errorFlow(
                                translator = viewModel.translator,
                                error = ErrorType.ErrorCode.UNKNOWN,
                            )
                        }
                    },
                )
            }
            .collect { invoiceState ->
                viewModel.invoiceState.value = invoiceState
            }
    }
}
