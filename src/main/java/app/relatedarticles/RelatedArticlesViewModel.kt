/*
 * Paging view model for related articles: it starts in the empty state, and each page is fetched
 * by passing the string page key and this model's viewModelScope to GetRelatedArticlesUseCase.
 */
package app.relatedarticles

import androidx.lifecycle.viewModelScope
import app.jalvelix.articles.GetRelatedArticlesUseCase
import app.mapper.ElasticArticlePreview
import app.paging.PagingViewModel
import app.translation.TranslationSource

internal class RelatedArticlesViewModel(
    private val getRelatedArticlesUseCase: GetRelatedArticlesUseCase,
    translator: TranslationSource
) : PagingViewModel<ElasticArticlePreview, String>(translator) {

    init {
        setEmptyState()
    }

    override suspend fun loadPage(page: String) = getRelatedArticlesUseCase(page, viewModelScope)
}
