/*
 * Keeps last-seen entries in database.lastSeenStore, trimmed to MAX_ITEMS_NUMBER on each read, and
 * turns them into article previews through the API repository. replaceLastSeen prunes entries
 * absent from a fetch, and observeChanges signals later store updates.
 */
package app.lastseen2

import article.ArticleItem
import com.quarirel.core.database.DB
import com.quarirel.core.domain.model.lastSeen.LastSeenItem
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.lastseen.LastSeenRepository
import app.mapper.ElasticArticlePreview
import app.paging2.ApiRepository

class LastSeenArticleRepository(
    val database: DB,
    val source: ApiRepository,
) : LastSeenRepository {

    companion object {
        const val MAX_ITEMS_NUMBER = 40
    }

    override suspend fun getLastSeenItems(): List<LastSeenItem> {
        // Delete all items after the initial 40.
        val lastSeenItems = database.lastSeenStore.getLastSeenIds()
        // With 45 ids, indices 40 to 44 are removed and the first 40 returned; with 40 or fewer,
        // removeIds gets an empty list and all ids are returned.
        val toDeleteItems = lastSeenItems.takeIf { it.size > MAX_ITEMS_NUMBER }?.subList(MAX_ITEMS_NUMBER, lastSeenItems.size) ?: emptyList()
        val keepItems = lastSeenItems.takeIf { it.size > MAX_ITEMS_NUMBER }?.subList(0, MAX_ITEMS_NUMBER) ?: lastSeenItems
        database.lastSeenStore.removeIds(toDeleteItems.map { it.itemId })
        return keepItems
    }

    override fun observeChanges(): Flow<Unit> {
        // Skips the store's first emission, so collectors see only later changes, each as Unit.
        return database.lastSeenStore.observeLastSeen().drop(1).map(transform = {})
    }

    override suspend fun <M : ArticleItem, G : ArticleItem> replaceLastSeen(fetchedObjects: List<M>, localItems: List<G>) {
        // Only the keys are used, so duplicate ids in fetchedObjects do not matter.
        val fetched = fetchedObjects.associateBy { it.itemId }
        // Keys of local items that are no longer among the fetched ones.
        val toRemove: List<String> = buildList {
            localItems.forEach {
                if (it.itemId !in fetched) {
                    add(it.itemId)
                }
            }
        }
        database.lastSeenStore.removeIds(toRemove)
    }

    override suspend fun deleteLastSeen(item: ArticleItem) {
        database.lastSeenStore.update(LastSeenItem().apply {
            itemId = item.itemId
            timestamp = System.currentTimeMillis()
        })
    }

    override suspend fun toDomainModels(items: List<LastSeenItem>): List<ElasticArticlePreview> {
        return source.loadRecentItems(items)
    }
}
