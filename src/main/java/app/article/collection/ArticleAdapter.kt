package app.article.collection

import android.view.ViewGroup
import app.adapter.ImageScaledAdapter
import app.article.holder.ArticleViewHolderType
import app.image.ImageBinder
import app.mapper.ElasticArticlePreview
import app.result2.Result
import app.screen.factory.ScreenFactory
import com.quarirel.core.domain.model.IdHelper
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * The layout variant is fixed per adapter instance, so every item uses the factory chosen by
 * viewHolderType.
 */
internal class ArticleAdapter(
    private val viewHolderMap: Map<ArticleViewHolderType, Provider<ScreenFactory>>,
    private val viewHolderType: ArticleViewHolderType,
    private val onItemClick: (ElasticArticlePreview) -> Unit,
    private val onShare: suspend (shareId: String, share: Boolean) -> Result<Unit>,
    private val onArticleAction: suspend (article: IdHelper) -> Result<String?>,
    private val onArticleSelected: (selectedArticle: ElasticArticlePreview) -> Unit,
    imageScaler: ImageBinder,
) : ImageScaledAdapter(imageScaler) {

    /**
     * Throws when viewHolderType has no entry in viewHolderMap or the lookup yields null. Every
     * holder it creates gets the same four callbacks.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        coroutineScope: CoroutineScope,
    ) = viewHolderMap[viewHolderType]?.get()?.createScreen(
        parent,
        coroutineScope,
        onItemClick,
        onShare,
        onArticleAction,
        onArticleSelected,
    ) ?: throw kotlin.NotImplementedError("ViewHolder not found")
}
