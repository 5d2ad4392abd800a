package data.mapper

import app.catalog2.ArticleEntity
import app.paging2.CursorPagingResult

interface ArticlePriceApi {
	suspend fun getPriceCount(token: String): Int
	suspend fun fetchPricesByArticles(token: String, articleIds: List<String>): List<ArticleEntity>
	/**
	 * `first` sets the page size and `after` the cursor to continue from.
	 */
	suspend fun fetchPricePage(
		token: String,
		first: Int,
		after: String?
	): CursorPagingResult<ArticleEntity>
}
