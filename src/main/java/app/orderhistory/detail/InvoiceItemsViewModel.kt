/*
 * Pages invoice items for the paged list and starts in the empty state before any page loads.
 */
package app.orderhistory.detail

import androidx.lifecycle.viewModelScope
import app.makro.invoice.GetInvoiceUseCase
import app.model5.InvoiceItem
import app.paging.PagingViewModel
import app.translation.TranslationSource
import javax.inject.Inject

internal class InvoiceItemsViewModel @Inject constructor(
    private val getInvoiceItemsUseCase: GetInvoiceUseCase,
    translator: TranslationSource
) : PagingViewModel<InvoiceItem, String>(translator) {

    init {
        setEmptyState()
    }

    /**
     * Each String page key goes to the use case together with viewModelScope, which is cancelled
     * when this view model is cleared.
     */
    override suspend fun loadPage(page: String) = getInvoiceItemsUseCase(page, viewModelScope)
}
