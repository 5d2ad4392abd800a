/*
 * Shows a paged list of article previews in a two-column grid. The paging data comes from
 * gridViewModel, and every item action goes to lastSeenViewModel. onCreate builds the adapter from
 * the injected config and view-holder providers, and createAdapter hands that same instance to the
 * paging base class. Once the view exists, two flows from lastSeenViewModel are collected while
 * the view is started: one shows messages, and the other opens a dialog whose confirmation goes
 * back to the same view model.
 */
package app.lastseen.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarirel.mojemetrosk.R
import app.article.collection.ArticleAdapter
import app.article.holder.ArticleViewHolderType
import app.articles.viewmodel.ArticleCollectionViewModel
import app.mapper.ElasticArticlePreview
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.screen.factory.ScreenFactory
import app.helpers.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class LastSeenArticleGridFragment: PagingFragment<ElasticArticlePreview>() {
    /**
     * Supplies the paged data through getViewModel, separate from lastSeenViewModel, which only
     * handles user actions.
     */
    private val gridViewModel: LastSeenViewModel by viewModels()

    @Inject
    lateinit var config: ArticleListConfig

    /**
     * Assigned in onCreate, so reading it earlier, as createAdapter does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ArticleAdapter
    private val lastSeenViewModel: ArticleCollectionViewModel by viewModels()

    @Inject
    lateinit var articleViewHolders: Map<ArticleViewHolderType, @JvmSuppressWildcards javax.inject.Provider<ScreenFactory>>


    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = GridSpanSizeLookup()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = config.viewHolderType
        adapter = ArticleAdapter(
            articleViewHolders,
            type,
            { article ->
                val extras = Bundle().apply {
                    // The tapped article's id reaches the navigation handler under this key.
                    putString("SHARE_ID", article.id)
                }
                navigationManager.getHandler(config.activityNavigation).invoke(requireContext(), extras)
            },
            { articleId, isFavorite -> lastSeenViewModel.onFavoriteClicked(articleId, isFavorite) },
            { item -> lastSeenViewModel.onWatchdogClicked(item) },
            { article -> lastSeenViewModel.addToCartClicked(article.id) },
            config.imageScaler
        )
        // Placeholder layout shown while a page is loading; 0 means none.
        loadingPageCount(when(type) {
            ArticleViewHolderType.ARTICLE_VIEW_HOLDER -> R.layout.article_viewholder_loading
            ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V2 -> 0
            ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V3 -> R.layout.article_viewholder_v3_loading
            ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V4 -> R.layout.article_viewholder_v4_loading
            ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V5 -> R.layout.article_viewholder_v5_loading
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector runs in its own coroutine because collect suspends until the flow
                // ends, so a second collect in the same block would never start.
                launch {
                    lastSeenViewModel.translatedIds.collect { message ->
                        AppUtils.n(this@LastSeenArticleGridFragment, message)
                    }
                }
                launch {
                    lastSeenViewModel.productRequests.collect { request ->
                        val fm = childFragmentManager
                        // The dialog is hosted by the child fragment manager, and its result is
                        // sent as the quantity together with the request's product id.
                        request.addProductDialog.invoke(fm) { type ->
                            lastSeenViewModel.addProductDialogConfirmed(
                                articleId = request.productId,
                                quantity = type
                            )
                        }
                    }
                }
            }
        }
    }

    init {
        setTitlePadding(16f, 16f)
        // Set at construction, before any lifecycle callback runs.
        hasPendingLoad = true
    }

    override fun createAdapter(): PagingListAdapter<ElasticArticlePreview> = adapter

    private class GridSpanSizeLookup: GridLayoutManager.SpanSizeLookup() {
        override fun invalidateSpanIndexCache() {
            // Do nothing.
        }

        /**
         * The position is ignored, so with a span count of 2, items 0 and 1 fill the first row and
         * items 2 and 3 the second.
         */
        override fun getSpanSize(position: Int) = 1
    }

    override fun getViewModel(): PagingViewModel<ElasticArticlePreview, *> = gridViewModel

    companion object

}
