/*
 * Asks the availability client whether an article's price is blacklisted. It passes the message
 * read from the public token provider, and the call runs inside the inherited execute block.
 */
package app.dealdetail.data

import app.data.base.BaseTranslationDataSource
import app.data.remote.ErrorRemoteSource
import app.meetings.remote.AvailabilityChecker

class ArticlePriceBlackListDataSource(
    val articlePriceBlackListClient: AvailabilityChecker,
    val publicTokenProvider: ErrorRemoteSource
) : BaseTranslationDataSource(publicTokenProvider) {

    suspend fun isArticlePriceBlacklisted(articleId: String): Boolean = execute {
        articlePriceBlackListClient.checkAvailable(publicTokenProvider.readMessage(), articleId)
    }
}
