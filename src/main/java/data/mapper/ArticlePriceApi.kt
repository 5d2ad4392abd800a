package data.mapper

import app.catalog2.ArticleEntity
import app.paging2.CursorPagingResult

interface ArticlePriceApi {
	suspend fun getPriceCount(companyId: String): Int
	suspend fun fetchPricesByArticles(companyId: String, articleIds: List<String>): List<ArticleEntity>
	/**
	 * `pageSize` sets the page size and `cursor` the cursor to continue from.
	 */
	suspend fun fetchPricePage(
		companyId: String,
		pageSize: Int,
		cursor: String?
	): CursorPagingResult<ArticleEntity>
}
