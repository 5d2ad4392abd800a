/*
 * Creates article list rows for a paging adapter. It looks up one screen factory in an injected
 * map by the configured holder type and passes it the click callbacks, so one adapter class serves
 * several row layouts. Image binding goes to the base PagingListAdapter through imageScaler.
 */
package app.article.collection

import android.view.ViewGroup
import app.paging.PagingListAdapter
import app.article.holder.ArticleViewHolderType
import app.image.ImageBinder
import app.mapper.ElasticArticlePreview
import app.result2.Result
import app.screen.factory.ScreenFactory
import com.quarirel.core.domain.model.IdHelper
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class ArticleAdapter(
    private val viewHolders: Map<ArticleViewHolderType, Provider<ScreenFactory>>,
    private val viewHolderType: ArticleViewHolderType,
    private val viewArticle: (ElasticArticlePreview) -> Unit,
    private val onFavoriteClicked: suspend (shareId: String, share: Boolean) -> Result<Unit>,
    private val onWatchdogClicked: suspend (article: IdHelper) -> Result<String?>,
    private val addToCartClicked: (selectedArticle: ElasticArticlePreview) -> Unit,
    imageScaler: ImageBinder,
) : PagingListAdapter<ElasticArticlePreview>(imageScaler) {

    /**
     * Each call asks the Provider for a factory again. If the map has no entry for viewHolderType,
     * holder creation fails with NotImplementedError.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        coroutineScope: CoroutineScope,
    ) = viewHolders[viewHolderType]?.get()?.createScreen(
        parent,
        coroutineScope,
        viewArticle,
        onFavoriteClicked,
        onWatchdogClicked,
        addToCartClicked,
    ) ?: throw kotlin.NotImplementedError("ViewHolder not found")
}
