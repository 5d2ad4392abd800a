/*
 * Collector storing every emitted resource in the view model's mutableStatus, replacing the
 * previous value.
 */
package app.credit.ui

import app.result3.Resource
import kotlinx.coroutines.flow.FlowCollector

class CompanyDataCollector(
    private val viewModel: CreditViewModel
) : FlowCollector<Resource<CreditDetailState>> {

    override suspend fun emit(value: Resource<CreditDetailState>) {
        viewModel.mutableStatus.value = value
    }
}
