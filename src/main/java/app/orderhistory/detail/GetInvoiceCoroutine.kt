/*
 * Loads one invoice by id and keeps viewModel.invoiceState set to a Resource describing it. Each
 * Unit on viewModel.errorEvents starts a new load, and transformLatest cancels whatever load or
 * inner stream is still running. Failures become error flows from errorResourceFlow or a
 * translated ErrorStateData. Success combines app state, price-type text and the items title into
 * OrderHistoryDetailData, which is emitted again whenever any of them changes. Because a shared
 * flow never completes, invoke suspends until its coroutine is cancelled.
 */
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
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import errorstate.errorState
import util.errorResourceFlow

internal class GetInvoiceCoroutine(
    private val viewModel: OrderHistoryDetailViewModel,
    private val invoiceId: String,
) {
    suspend operator fun invoke() {
        // Emitting first is what triggers the initial load: with replay = 1 the collector below
        // still receives this event after it subscribes, so loading starts at once instead of
        // waiting for a retry.
        viewModel.errorEvents.emit(Unit)
        // Every emitted event reloads the invoice; the latest load replaces any running one.
        viewModel.errorEvents
            .transformLatest<Unit, Resource<OrderHistoryDetailData>> {
                // The chosen flow is forwarded unchanged, so error states and success data keep
                // updating until the next event cancels them.
                emitAll(
                    when (val result = viewModel.getInvoiceByIdUseCase(invoiceId)) {
                        is Outcome.Error -> errorResourceFlow(viewModel.translator, result.code)
                        is Outcome.SpecificError<*> -> {
                            // Only INVOICENOTFOUND gets the empty-state image with its own title
                            // key; every other specific error falls back to the system-error image
                            // and the generic title.
                            val errorState = when (result.specificError) {
                                ErrorCode.INVOICENOTFOUND -> ErrorStateData(
                                    R.attr.imgEmptyState,
                                    "error.invoice.not_found",
                                    "",
                                    "",
                                )
                                else -> ErrorStateData(
                                    R.attr.imgSystemError,
                                    "error.generic.title",
                                    "",
                                    "",
                                )
                            }
                            // Each new translation of the title rebuilds the error state.
                            viewModel.translator.errorState(errorState)
                        }

                        is Outcome.Success -> {
                            // A success with null data is reported as an UNKNOWN error. Otherwise
                            // each non-null app state restarts the price-type and items-title
                            // streams, so a change of currency or tax mode renders the record
                            // again.
                            result.data?.let { offerRecord ->
                                viewModel.appStateRepository.observeAppState().filterNotNull()
                                    .transformLatest { appState ->
                                        emitAll(
                                            PriceTypeFlow(viewModel.appStateRepository.observeAppState())
                                                .flatMapLatest(PriceTypeTextContinuation(viewModel.translator))
                                                .transformLatest { priceType ->
                                                    viewModel.translator.streamTranslation("order_history.items")
                                                        .collect { itemsTitle ->
                                                            val priceWithTax =
                                                                if (appState.priceType == TaxMode.WithOutTax) {
                                                                    offerRecord.latitude
                                                                } else {
                                                                    offerRecord.longitude
                                                                }
                                                            // The amount is formatted with appState.currency,
                                                            // taken from the same app-state snapshot that chose
                                                            // the tax mode above.
                                                            val priceStr =
                                                                Formats.formatPrice(priceWithTax, appState.currency)
                                                            // Formats.formatDate can give null here, which
                                                            // becomes an empty date string rather than failing
                                                            // the state.
                                                            val date =
                                                                Formats.formatDate(offerRecord.timestamp).orEmpty()
                                                            // One Success is emitted per items-title
                                                            // translation; with a translation of "Items" and
                                                            // offerRecord.count 3, itemsTitle reads "Items (3)".
                                                            emit(
                                                                Resource.Success(
                                                                    OrderHistoryDetailData(
                                                                        id = offerRecord.id,
                                                                        totalPrice = priceStr,
                                                                        totalPriceText = priceType,
                                                                        date = date,
                                                                        businessName = offerRecord.store,
                                                                        itemsTitle = "$itemsTitle (${offerRecord.count})",
                                                                    ),
                                                                ),
                                                            )
                                                        }
                                                },
                                        )
                                    }
                            } ?: errorResourceFlow(viewModel.translator, ErrorType.ErrorCode.UNKNOWN)
                        }
                    },
                )
            }
            .collect { invoiceState ->
                viewModel.invoiceState.value = invoiceState
            }
    }
}
