/*
 * Shows an article preview card with its title, short description and image, plus a throttled
 * click handler that passes the bound article to the callback given to the Factory. It shows no
 * price, so the Factory needs no constructor arguments.
 */
package app.article.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.screen.ViewHolder
import app.image.ImageBinder
import app.mapper.ElasticArticlePreview
import app.result2.Result
import app.screen.factory.ScreenFactory
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.core.domain.model.IdHelper
import com.quarirel.mojemetrosk.R
import com.quarirel.mojemetrosk.databinding.ArticleViewholderV5Binding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class ArticleViewHolderV5(
    val binding: ArticleViewholderV5Binding,
    val scope: CoroutineScope,
    val onClicked: (ElasticArticlePreview) -> Unit,
) : ViewHolder(
    binding.root,
) {
    /**
     * Holds the most recently bound non-null article and is null before the first bind.
     */
    val dealState = MutableStateFlow<ElasticArticlePreview?>(null)

    override fun bind(identifiable: ElasticArticlePreview?, imageScaler: ImageBinder) {
        val deal = identifiable
        // A null article leaves every view as it was.
        if (deal != null) {
            dealState.value = deal

            binding.title.text = deal.name
            binding.description.text = deal.shortDescription

            imageScaler.bindImage(binding.dealViewholderImage, deal.topMedia, R.attr.placeHolderArticle)

            // The handler captures this call's article.
            itemView.setOnClickWithThrottle(scope) {
                onClicked(deal)
            }
        }
    }

    /**
     * Both overrides ignore their argument.
     */
    override fun setWatchdogId(title: String?) {
    }

    override fun setFavorite(flag: Boolean) {
    }

    internal class Factory : ScreenFactory {
        override fun createScreen(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (ElasticArticlePreview) -> Unit,
            onFavoriteClicked: suspend (String, Boolean) -> Result<Unit>,
            onWatchdogClicked: suspend (IdHelper) -> Result<String?>,
            addToCartClicked: (ElasticArticlePreview) -> Unit,
        ): ViewHolder {
            // attachToRoot is false, so the caller adds the view to the parent.
            val binding = ArticleViewholderV5Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return ArticleViewHolderV5(
                binding = binding,
                scope = scope,
                onClicked = onClicked
            )
        }
    }
}
