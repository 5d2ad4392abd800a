/*
 * Toggles an article's favorite state optimistically. The icon flips at once, then a coroutine in
 * the holder's scope sends the pre-toggle flag and redraws the icon from the holder's state.
 */
package app.article.holder

import android.widget.ImageView
import app.mapper.ElasticArticlePreview
import app.result2.Result
import kotlinx.coroutines.launch
import media.MediaItemMapper

internal class FavoriteClickAction(
    private val holder: ArticleViewHolder,
    private val deal: ElasticArticlePreview,
) : () -> Unit {
    override fun invoke() {
        val icon = holder.binding.itemVhFavorite as ImageView
        MediaItemMapper.updateFavoriteIcon(
            icon,
            holder.favorite.not(),
        )

        holder.scope.launch {
            val result = holder.onFavoriteClicked(deal.id, holder.favorite)
            // The holder may have been rebound to another article while the request ran.
            if (holder.priceState.value != deal) return@launch

            // For example, with favorite false the icon shows true at once. Success sets favorite
            // true; failure leaves it false, and the redraw reverts the icon.
            if (result is Result.Success) {
                holder.favorite = holder.favorite.not()
            }

            val icon = holder.binding.itemVhFavorite as ImageView
            MediaItemMapper.updateFavoriteIcon(
                icon,
                holder.favorite,
            )
        }
    }
}
