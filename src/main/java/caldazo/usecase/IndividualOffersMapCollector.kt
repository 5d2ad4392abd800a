/*
 * Turns each sync-time value into one result. A null value gives an empty success. Any other value
 * loads the offers, attaches watchdog data and favorite flags, and emits the same offer objects
 * after changing them in place. Each emit finishes all three queries before it returns, so
 * upstream values are handled one at a time.
 */
package caldazo.usecase

import app.result2.Result
import core.result.queryRetry
import caldazo.model.ShoppingListItemState
import kotlinx.coroutines.flow.FlowCollector

class IndividualOffersMapCollector(
    private val collector: FlowCollector<Result<List<ShoppingListItemState>>>,
    private val useCase: GetIndividualOffersUseCase
) : FlowCollector<Long?> {
    override suspend fun emit(syncTime: Long?) {
        if (syncTime == null) {
            // Nothing synced yet
            collector.emit(Result.Success(emptyList<ShoppingListItemState>()))
        } else {
            val offers = queryRetry(3) {
                useCase.individualOffersRepository.listPrograms()
            }

            // This query needs the ids of the loaded offers, so it must run after the offers
            // query.
            val watchdogs = queryRetry(3) {
                useCase.watchDogRepository.findEnterpriseDeals(offers.map { it.id })
            }

            // Watchdog results come back in the same order as the ids
            offers.forEachIndexed { index, it ->
                it.note = watchdogs[index]
            }

            val favorites = queryRetry(3) {
                useCase.favoritesRepository.filterIds(offers.map { it.id })
            }

            // An offer is selected when the favorites result contains its id. For example, ids [1,
            // 2] with favorites [2] give false, true.
            offers.forEach {
                it.selected = favorites.find { id -> id == it.id} != null
            }

            collector.emit(Result.Success(offers))
        }
    }
}
