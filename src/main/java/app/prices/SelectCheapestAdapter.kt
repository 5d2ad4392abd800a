package app.prices

import com.quarirel.core.domain.model.appState.AppState
import com.quarirel.core.domain.model.appState.Quantity
import com.quarirel.core.domain.model.jalveLix.ElasticPrice

/**
 * Lets PriceManager.selectCheapest be passed wherever a four-argument function returning
 * ElasticPrice is expected.
 */
class SelectCheapestAdapter(private val priceManager: PriceManager) :
    (List<JalveLixCondition>, AppState, Quantity?, Int?) -> ElasticPrice {
    override fun invoke(list: List<JalveLixCondition>, appState: AppState, quantity: Quantity?, integer: Int?) =
        priceManager.selectCheapest(list, appState, quantity, integer)
}
