/*
 * Mirrors the view model's article list into the detail screen, collapsing the products section
 * whenever the list is empty and passing every list to the adapter.
 */
package myoffers.detail

import android.view.View
import app.ui.binding.DetailBinding
import kotlinx.coroutines.flow.collect

internal suspend fun MyOffersDetailFragment.processArticles() {
    getMyOffersViewModel().articlesStateLive.collect { articles ->
        with(binding) {
            productsLayout.visibility = when (articles.isNotEmpty()) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            articleCollectionAdapter.submitList(articles)
        }
    }
}
