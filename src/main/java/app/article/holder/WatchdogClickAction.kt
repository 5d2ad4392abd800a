/*
 * Toggles a watchdog on an article. The icon is first drawn from whether no watchdog id is held. A
 * coroutine in the holder's scope then sends the article id with the current watchdog id, and
 * redraws the icon from the id it keeps.
 */
package app.article.holder

import android.widget.ImageView
import app.mapper.ElasticArticlePreview
import app.result2.Result
import com.quarirel.core.domain.model.IdHelper
import kotlinx.coroutines.launch
import media.MediaItemMapper

internal class WatchdogClickAction(
    private val holder: ArticleViewHolder,
    private val deal: ElasticArticlePreview,
) : () -> Unit {
    override fun invoke() {
        val icon = holder.binding.itemVhWatchdog as ImageView
        MediaItemMapper.updateWatchdogIcon(
            icon,
            holder.watchdogId == null,
        )

        holder.scope.launch {
            val result = holder.onWatchdogClicked(
                IdHelper(deal.id, holder.watchdogId),
            )
            // The holder may have been rebound to another article while the request ran.
            if (holder.priceState.value != deal) return@launch

            // Success replaces the id, possibly with null. On failure the old id stays, so the
            // redraw undoes the early icon change.
            if (result is Result.Success) {
                holder.watchdogId = result.value
            }

            val icon = holder.binding.itemVhWatchdog as ImageView
            MediaItemMapper.updateWatchdogIcon(
                icon,
                holder.watchdogId != null,
            )
        }
    }
}
