/*
 * Shows the favorites list from FavoritesViewModel as a two-column paged grid. The host must
 * assign config and articleViewHolders before onCreate. onCreate then builds the adapter and picks
 * a loading placeholder from config. The paging base class gets the adapter and view model through
 * createAdapter and getViewModel. Once the view exists, two flows from ArticleCollectionViewModel
 * are collected while the view is started.
 */
package app.favorites2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.articles.viewmodel.ArticleCollectionViewModel
import app.article.collection.ArticleAdapter
import com.quarirel.mojemetrosk.R
import app.helpers.AppUtils
import app.article.holder.ArticleViewHolderType
import javax.inject.Provider
import kotlinx.coroutines.launch
import app.mapper.ElasticArticlePreview
import app.navigation.Destination
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.screen.factory.ScreenFactory

class FavoritesArticleGridFragment : PagingFragment<ElasticArticlePreview>() {

    companion object {}

    init {
        setListPadding(right = 16f, bottom = 16f)
        hasPendingLoad = true
    }

    /**
     * Built in onCreate and returned by createAdapter, so createAdapter must not run before
     * onCreate.
     */
    private lateinit var adapter: ArticleAdapter

    private val viewModel by viewModels<FavoritesViewModel>()
    private val articleViewModel by viewModels<ArticleCollectionViewModel>()

    /**
     * Must be assigned before onCreate runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: ArticleGridConfig

    /**
     * Passed whole to ArticleAdapter and keyed by view holder type; like config, it must be set
     * before onCreate.
     */
    lateinit var articleViewHolders: @JvmSuppressWildcards Map<ArticleViewHolderType, Provider<ScreenFactory>>

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Two columns, with every item spanning one, so each row holds two items; for example,
        // positions 0 and 1 share the first row.
        return GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun invalidateSpanIndexCache() {
                }

                override fun getSpanSize(position: Int) = 1
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Favorite, watchdog and add-to-cart taps go to articleViewModel, not FavoritesViewModel.
        // Only articleViewModel's flows are collected in onViewCreated.
        adapter = ArticleAdapter(
            articleViewHolders,
            config.viewHolderType,
            { article ->
                val bundle = Bundle()
                // Tapping an article passes its id under SHARE_ID to the handler registered for
                // ENTERPRISE_DEAL_DETAIL.
                bundle.putString("SHARE_ID", article.id)
                navigationManager.getHandler(Destination.ENTERPRISE_DEAL_DETAIL)(requireContext(), bundle)
            },
            { id: String, status: Boolean -> articleViewModel.onFavoriteClicked(id, status) },
            { articleViewModel.onWatchdogClicked(it) },
            { article -> articleViewModel.addToCartClicked(article.id) },
            imageScaler = config.imageScaler
        )

        // The loading placeholder follows the configured holder type; for example, V3 uses
        // article_viewholder_v3_loading. Because this when is an expression over the enum, a new
        // holder type needs a branch here or the code will not compile.
        loadingPageCount(
            when (config.viewHolderType) {
                ArticleViewHolderType.ARTICLE_VIEW_HOLDER -> R.layout.article_viewholder_loading
                ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V2 -> 0
                ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V3 -> R.layout.article_viewholder_v3_loading
                ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V4 -> R.layout.article_viewholder_v4_loading
                ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V5 -> R.layout.article_viewholder_v5_loading
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns to STARTED. Scoping it to viewLifecycleOwner ends it when the view is
            // destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends for as long as its flow lasts, so each flow needs its own
                // child coroutine for the two to run side by side.
                launch {
                    articleViewModel.translatedIds.collect {
                        // Each emitted value is handed to AppUtils.n together with this fragment.
                        AppUtils.n(this@FavoritesArticleGridFragment, it)
                    }
                }

                launch {
                    // Each request opens its dialog through childFragmentManager, and the
                    // confirmed value is sent back with that request's productId.
                    articleViewModel.productRequests.collect { request ->
                        request.addProductDialog(childFragmentManager) {
                            articleViewModel.addProductDialogConfirmed(request.productId, it)
                        }
                    }
                }
            }
        }
    }

    override fun createAdapter(): PagingListAdapter<ElasticArticlePreview> {
        return adapter
    }

    override fun getViewModel(): PagingViewModel<ElasticArticlePreview, *> = viewModel
}
