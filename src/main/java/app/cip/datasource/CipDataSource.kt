/*
 * Declares suspending lookups of stock alert records by several ids or by one id.
 */
package app.cip.datasource

import app.stock.alert.StockAlertRecord

interface CipDataSource {

    suspend fun getCipsByIds(ids: List<Int>): List<StockAlertRecord>

    suspend fun getCipById(id: Int): StockAlertRecord?

}
