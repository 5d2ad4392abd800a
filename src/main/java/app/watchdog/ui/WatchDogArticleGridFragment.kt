/*
 * Shows watchdog articles as a two-column paging grid. Pages come from WatchDogViewModel through
 * getViewModel. The adapter, built in onCreate from the assigned config and holder providers,
 * routes taps, favorite, watchdog and cart actions to ArticleCollectionViewModel. That view
 * model's translation and product-request flows are collected while the view is started.
 */
package app.watchdog.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.articles.viewmodel.ArticleCollectionViewModel
import app.article.holder.ArticleViewHolderType
import app.article.collection.ArticleAdapter
import app.mapper.ElasticArticlePreview
import app.screen.factory.ScreenFactory
import com.quarirel.mojemetrosk.R
import app.helpers.AppUtils
import kotlinx.coroutines.launch
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel

class WatchDogArticleGridFragment : PagingFragment<ElasticArticlePreview>() {
    private val watchDogViewModel by viewModels<WatchDogViewModel>()
    private val articleViewModel by viewModels<ArticleCollectionViewModel>()
    lateinit var articleViewHolders: Map<ArticleViewHolderType, @JvmSuppressWildcards javax.inject.Provider<ScreenFactory>>
    /**
     * Like articleViewHolders, this must be assigned before onCreate, because the adapter, the tap
     * destination and the loading layout all read it there.
     */
    lateinit var config: WatchDogArticleConfig
    private lateinit var adapter: ArticleAdapter
    /**
     * Every position takes one of the two spans, so items sit two per row and none stretches
     * across the grid.
     */
    class GridSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return 1
        }
    }

    init {
        setListPadding(top = 16f, bottom = 16f)
        hasPendingLoad = true
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = GridSpanSizeLookup()
        return layoutManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = ArticleAdapter(
            articleViewHolders,
            config.viewHolder,
            { article ->
                val bundle = Bundle()
                // The tapped article's id reaches the destination handler under the SHARE_ID key.
                bundle.putString("SHARE_ID", article.id)
                navigationManager.getHandler(config.activityNavigation)(requireContext(), bundle)
            },
            { id, status ->
                articleViewModel.onFavoriteClicked(id, status)
            },
            { warning ->
                articleViewModel.onWatchdogClicked(warning)
            },
            { article ->
                articleViewModel.addToCartClicked(article.id)
            },
            config.imageScaler
        )
        // Picks the loading placeholder layout from the holder type. Because this when is an
        // expression, it must be exhaustive, so a new holder type needs its own branch.
        loadingPageCount(
            when (config.viewHolder) {
                ArticleViewHolderType.ARTICLE_VIEW_HOLDER -> {
                    R.layout.article_viewholder_loading
                }
                // no loading placeholder for this holder type
                ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V2 -> 0
                ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V3 -> {
                    R.layout.article_viewholder_v3_loading
                }

                ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V4 -> {
                    R.layout.article_viewholder_v4_loading
                }

                ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V5 -> R.layout.article_viewholder_v5_loading
            }
        )
    }

    override fun getViewModel(): PagingViewModel<ElasticArticlePreview, *> {
        return watchDogViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so
            // dialogs are never opened for a stopped view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends until its flow
                // ends, so a second collect written after it would never start.
                launch {
                    articleViewModel.translatedIds.collect { translation ->
                        AppUtils.n(this@WatchDogArticleGridFragment, translation)
                    }
                }
                launch {
                    // The dialog goes on the child fragment manager, and only a confirmed quantity
                    // is sent back along with the request's product id.
                    articleViewModel.productRequests.collect { request ->
                        request.addProductDialog(childFragmentManager) { quantity ->
                            articleViewModel.addProductDialogConfirmed(request.productId, quantity)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the adapter built in onCreate; if this is called before then, the lateinit read
     * throws.
     */
    override fun createAdapter(): PagingListAdapter<ElasticArticlePreview> {
        return adapter
    }

    companion object
}
