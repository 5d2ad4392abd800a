package app.evrevel.viewholders

import app.solvibex.CartItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

/**
 * The price of one row in the unit's translated name: for each app state, signed-in users and
 * translated labels, PricesUpdater writes it (written from its caller, PricesFlatMapLatest: the class
 * was missing).
 */
class SharedCartPriceFlow(
    private val item: CartItem,
    private val holder: SharedCartItemViewHolder,
) : suspend (String) -> Flow<Unit> {
    override suspend fun invoke(unit: String): Flow<Unit> = combine(
        holder.appStateRepository.observeAppState().filterNotNull(),
        holder.userRepository.observeUsers(),
        holder.translator.streamTranslation("t_discount"),
        holder.translator.streamTranslation("t_log_in_to_see_prices"),
    ) { state, users, discount, logIn -> PricesUpdater(item, holder, unit, users, discount, logIn)(state) }
}
