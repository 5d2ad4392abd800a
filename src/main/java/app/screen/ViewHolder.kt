package app.screen

import android.view.View
import app.mapper.ElasticArticlePreview
import app.recycler.BindableViewHolder

/**
 * An article row of the article lists (what ScreenFactory builds): bound to an article, and told
 * of its watchdog and favourite state (written from the holders: the class was missing).
 */
abstract class ViewHolder(view: View) : BindableViewHolder<ElasticArticlePreview>(view) {
    abstract fun setWatchdogId(watchdogId: String?)

    abstract fun setFavorite(favorite: Boolean)
}
