/*
 * Turns a loaded credit detail into screen states, emitting a fresh Success state for each
 * language value the app repository reports. Each emission re-reads three translations and
 * rebuilds the claim list, and the call keeps collecting for as long as the language flow runs.
 */
package app.credit.ui

import app.availability.getKey as getPriceTaxTypeKey
import app.catalog.TaxMode
import app.credit.detail.GetCreditSystemDetailDataUseCase.CreditSystemDetail
import app.model3.PlaceEntity
import app.result3.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal suspend fun FlowCollector<Resource<CreditDetailState>>.parseDataFlatMap(
    taxMode: TaxMode,
    viewModel: CreditViewModel,
    value: CreditSystemDetail
) {

    viewModel.appStateRepository.observeLanguage().collect {

        val showAll = viewModel.translator.fetchTranslation("t_show_all")
        val all = viewModel.translator.fetchTranslation("t_all")
        val taxTypeString = viewModel.translator.fetchTranslation(getPriceTaxTypeKey(taxMode))

        val list = ArrayList<PlaceEntity>()
        // Edges whose value is null are dropped, so the list can be shorter than the edge count.
        value.claims.edges.forEach {
            val node = it.value
            if (node != null) {
                list.add(node)
            }
        }

        // Taken from the page info's offset, not from the size of the list built above.
        val count = value.claims.pageInfo.offset

        val parsed = CreditDetailState(
            value.creditModule,
            list,
            count,
            showAll,
            all,
            taxTypeString,
            it
        )

        emit(Resource.Success(parsed))
    }
}
