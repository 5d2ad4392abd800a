/*
 * Loads pages of claim places for an invoice status by delegating to the claim flow use case. It
 * passes viewModelScope, which is cancelled when the view model is cleared.
 */
package dalnetia

import androidx.lifecycle.viewModelScope
import app.api.graphql.InvoiceStatus
import app.credit.detail.CreditClaimFlowUseCase
import app.model3.PlaceEntity
import app.paging.PagingViewModel
import app.translation.TranslationSource

class ClaimsViewModel(
    private val getClaimsUseCase: CreditClaimFlowUseCase,
    translator: TranslationSource,
) : PagingViewModel<PlaceEntity, InvoiceStatus>(translator) {

    override suspend fun loadPage(params: InvoiceStatus) =
        getClaimsUseCase(params, viewModelScope)
}
