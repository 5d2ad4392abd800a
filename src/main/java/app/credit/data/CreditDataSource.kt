package app.credit.data

import app.item.ItemKey
import app.mapper.ElasticArticlePreview
import app.paging2.CursorPagingResult
import kotlinx.coroutines.flow.Flow

/**
 * Suspend contract for credit data. Flows come from observeEnabled, and paging goes through a
 * cursor passed back with each getArticlePage call.
 */
interface CreditDataSource {

    suspend fun filterIds(ids: List<String>): List<String>

    suspend fun resolveItemIds(keys: List<ItemKey>): List<String>

    suspend fun fetchCompanyName(companyId: String, companyName: String): String

    suspend fun getCompanyId(companyName: String): String

    suspend fun observeEnabled(): Flow<Boolean>

    suspend fun clearCompany(companyId: String)

    suspend fun getArticlePage(pageOffset: Int, cursor: String): CursorPagingResult<ElasticArticlePreview>

    suspend fun saveCompanyData(companyId: String, companyName: String)
}
