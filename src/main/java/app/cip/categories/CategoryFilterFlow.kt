/*
 * Turns each emitted list of selected ids into the subset of a fixed article list whose related
 * entries match one of those ids, and forwards that subset downstream.
 */
package app.cip.categories

import app.catalog2.ArticleEntity as Article
import app.catalog2.ProductDetails as DetailsInfo
import app.search.MediaEntry as RelatedEntry
import kotlinx.coroutines.flow.FlowCollector

class CategoryFilterFlow (
    private val upstream: FlowCollector<List<Article>>,
    private val filterIds: List<Article>
) : FlowCollector<List<Int>> {
    override suspend fun emit(
        value: List<Int>
    ) {
        // Keeps the articles with at least one related entry among the selected ids
        val result: List<Article> = filterIds.filter { item ->
            val categories: DetailsInfo? = item.details
            var matched = false
            val related: List<RelatedEntry>? = categories?.relatedItems
            if (!related.isNullOrEmpty()) {
                // Example: ids [3] keep an article whose related entry ids are [1, 3]. Null
                // details, no related items or an empty id list drop the article.
                matched = related.any { value.contains(it.entryId) }
            }
            matched
        }
        upstream.emit(result)
    }
}
