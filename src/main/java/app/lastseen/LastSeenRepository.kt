/*
 * Declares storage of recently seen articles: reading, deleting and replacing items, mapping them
 * to ElasticArticlePreview, and a Flow of Unit signals for observing changes.
 */
package app.lastseen

import com.quarirel.core.domain.model.lastSeen.LastSeenItem
import kotlinx.coroutines.flow.Flow
import app.mapper.ElasticArticlePreview
import article.ArticleItem

interface LastSeenRepository {

    suspend fun getLastSeenItems(): List<LastSeenItem>

    suspend fun deleteLastSeen(item: ArticleItem)

    suspend fun <M : ArticleItem, G : ArticleItem> replaceLastSeen(current: List<M>, replacement: List<G>)

    suspend fun toDomainModels(lastSeen: List<LastSeenItem>): List<ElasticArticlePreview>

    fun observeChanges(): Flow<Unit>
}
