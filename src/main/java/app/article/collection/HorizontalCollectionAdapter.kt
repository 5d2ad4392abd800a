/*
 * Supplies a paging list adapter for article previews whose view holders come from a screen
 * factory selected by one fixed holder type. The item, favorite, watchdog and add-to-cart
 * callbacks are handed unchanged to every holder it creates, and the image binder goes to the base
 * adapter.
 */
package app.article.collection

import android.view.ViewGroup
import app.paging.PagingListAdapter
import app.article.holder.ArticleVerticalViewHolderType
import app.image.ImageBinder
import app.mapper.ElasticArticlePreview
import app.recycler.BindableViewHolder
import app.result2.Result
import app.screen.factory.ScreenFactory
import com.quarirel.core.domain.model.IdHelper
import kotlinx.coroutines.CoroutineScope

class HorizontalCollectionAdapter(
    private val articleViewHolders: Map<ArticleVerticalViewHolderType, javax.inject.Provider<ScreenFactory>>,
    private val viewHolderType: ArticleVerticalViewHolderType,
    private val onItemClicked: (ElasticArticlePreview) -> Unit,
    private val onFavoriteClicked: suspend (String, Boolean) -> Result<Unit>,
    private val onWatchdogClicked: suspend (IdHelper) -> Result<String?>,
    private val onAddToCartClicked: (ElasticArticlePreview) -> Unit,
    imageScaler: ImageBinder
) : PagingListAdapter<ElasticArticlePreview>(imageScaler) {


    override fun createViewHolder(
        parent: ViewGroup,
        coroutineScope: CoroutineScope
    ): BindableViewHolder<ElasticArticlePreview> {
        // Looks up the provider for the configured type and gets a factory from it for each new
        // holder. If the map has no entry for that type, creation throws NotImplementedError
        // instead of falling back to a default holder.
        return run { articleViewHolders[viewHolderType]?.get() }
            ?.createScreen(
                parent,
                coroutineScope,
                onItemClicked,
                onFavoriteClicked,
                onWatchdogClicked,
                onAddToCartClicked
            ) ?: throw kotlin.NotImplementedError("ViewHolder not found")
    }

}
