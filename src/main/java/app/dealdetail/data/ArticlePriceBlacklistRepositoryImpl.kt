/*
 * Exposes the blacklist data source as a BooleanQuery, passing each check straight to it.
 */
package app.dealdetail.data

import talrator.data.BooleanQuery

class ArticlePriceBlacklistRepositoryImpl(val dataSource: ArticlePriceBlackListDataSource) : BooleanQuery {

    override suspend fun check(articleId: String): Boolean = dataSource.isArticlePriceBlacklisted(articleId)
}
