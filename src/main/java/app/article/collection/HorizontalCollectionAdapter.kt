package app.article.collection

import android.view.ViewGroup
import app.article.adapter.ImageScaledAdapter
import app.article.holder.ArticleViewHolderType2
import app.image.ImageBinder
import app.mapper.ElasticArticlePreview
import app.recycler.BindableViewHolder
import app.result2.Result
import app.screen.factory.ScreenFactory
import com.quarirel.core.domain.model.IdHelper
import kotlinx.coroutines.CoroutineScope

class HorizontalCollectionAdapter(
    private val viewHolders: Map<ArticleViewHolderType2, javax.inject.Provider<ScreenFactory>>,
    private val viewHolderType: ArticleViewHolderType2,
    private val onArticleClick: (ElasticArticlePreview) -> Unit,
    private val onPlay: suspend (String, Boolean) -> Result<Unit>,
    private val loadHelper: suspend (IdHelper) -> Result<String>,
    private val onShare: (ElasticArticlePreview) -> Unit,
    imageScaler: ImageBinder
) : ImageScaledAdapter(imageScaler) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        coroutineScope: CoroutineScope
    ): BindableViewHolder {
        // Throws when no factory is mapped for viewHolderType or the lookup yields null. Every
        // created screen receives the same callbacks, and the suspend ones run in the supplied
        // coroutineScope.
        return run { viewHolders[viewHolderType]?.get() }
            ?.createScreen(
                parent,
                coroutineScope,
                onArticleClick,
                onPlay,
                loadHelper,
                onShare
            ) ?: throw kotlin.NotImplementedError("ViewHolder not found")
    }

}
