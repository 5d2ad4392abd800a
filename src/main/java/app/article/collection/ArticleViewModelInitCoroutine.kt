/*
 * Starts a relevance-sorted search on ArticleViewModel from a keyword, a category id, or both,
 * with the keyword search running first.
 */
package app.article.collection

import app.display.SortOrder

class ArticleViewModelInitCoroutine(
    private val keyword: String?,
    private val viewModel: ArticleViewModel,
    private val categoryId: Int
) {

    suspend fun search() {
        val sortOrder = SortOrder.RELEVANCE
        if (!keyword.isNullOrEmpty()) {
            viewModel.searchByCategoryKey(keyword, null, null, null, "", null, null, sortOrder)
        }
        // A category id of -1 means no category; when both inputs are set, two searches run one
        // after the other.
        if (categoryId != -1) {
            viewModel.searchByCategoryId(categoryId, null, null, null, "", null, null, sortOrder)
        }
    }

}
