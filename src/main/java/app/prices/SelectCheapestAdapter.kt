package app.prices

import com.quarirel.core.domain.model.appState.AppState
import app.catalog.UnitType
import app.mapper.Price

/**
 * Lets PriceManager.selectCheapest be passed wherever a four-argument function returning
 * a Price is expected.
 */
class SelectCheapestAdapter(private val priceManager: PriceManager) :
    (List<Price>, AppState, UnitType?, Int?) -> Price? {
    override fun invoke(list: List<Price>, appState: AppState, quantity: UnitType?, integer: Int?) =
        priceManager.selectCheapest(list, appState, quantity, integer)
}
