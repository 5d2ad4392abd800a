package app.bonus

import app.model.route.MapPosition
import app.model.route.RouteSummary
import app.paging2.ApiRepository
import app.paging2.PagingResult
import app.settings2.SettingsSource

/**
 * The bonus program's data from the data server (the class was missing: its callers name it
 * bonusHistoryRepository): the company's bonus module, its history page by page, and the bonus
 * available to spend.
 */
class BonusHistoryRepository(private val apiRepository: ApiRepository) : SettingsSource {

    override suspend fun fetchStatus(): RouteSummary? = apiRepository.loadWallet()

    override suspend fun fetchItems(pageNo: Int, pageSize: Int, addData: Boolean): PagingResult<MapPosition>? =
        apiRepository.loadEventPage(pageNo, pageSize, addData)

    override suspend fun fetchBalance(): Double = apiRepository.loadBalance() ?: 0.0
}
