/*
 * Shows a vertically scrolling, paged list of last-seen article previews, with pages supplied by
 * LastSeenViewModel through the PagingFragment base class. onCreate builds the adapter from the
 * injected config and holder providers. It routes item taps to navigation and favorite, watchdog
 * and cart actions to ArticleCollectionViewModel, then picks a loading placeholder layout.
 * onViewCreated collects that view model's translated-id and product-request flows while the view
 * is started. The base class gets the adapter, layout manager and paging view model from the three
 * overrides.
 */
package app.lastseen.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.collection.HorizontalCollectionAdapter
import app.article.holder.ArticleViewHolderType
import app.article.holder.ArticleVerticalViewHolderType
import app.articles.viewmodel.ArticleCollectionViewModel
import app.helpers.AppUtils
import app.mapper.ElasticArticlePreview
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.screen.factory.ScreenFactory
import com.quarirel.mojemetrosk.R
import javax.inject.Provider
import kotlinx.coroutines.launch

class LastSeenArticleListFragment: PagingFragment<ElasticArticlePreview>() {
    /**
     * Must be assigned before onCreate runs, because onCreate reads it; otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: ArticleListConfig

    /**
     * Passed whole to the adapter, which also receives config.verticalViewHolderType to choose
     * among these providers.
     */
    lateinit var articleViewHolders: Map<ArticleVerticalViewHolderType, @JvmSuppressWildcards Provider<ScreenFactory>>

    private lateinit var adapter: HorizontalCollectionAdapter

    private val viewModel: LastSeenViewModel by viewModels()

    private val articleViewModel: ArticleCollectionViewModel by viewModels()

    /**
     * Runs at construction, so these base-class settings are in place before any lifecycle
     * callback.
     */
    init {
        setListPadding(0f, 0f, 16f, 16f)
        hasPendingLoad = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Item taps pass the article id under SHARE_ID to the handler registered for
        // config.activityNavigation; requireContext throws if the fragment is detached when the
        // tap arrives.
        adapter =
            HorizontalCollectionAdapter(
                articleViewHolders = articleViewHolders,
                config.verticalViewHolderType,
                onItemClicked = {
                    val params = Bundle()
                    params.putString("SHARE_ID", it.id)
                    val genericActivity = navigationManager.getHandler(config.activityNavigation)
                    genericActivity.invoke(requireContext(), params)
                },
                onFavoriteClicked = { id, toDelete ->
                    articleViewModel.onFavoriteClicked(
                        id,
                        toDelete,
                    )
                },
                onWatchdogClicked = { articleViewModel.onWatchdogClicked(it) },
                onAddToCartClicked = { articleViewModel.addToCartClicked(it.id) },
                imageScaler = config.imageScaler,
            )
        // The when has no else branch, so every ArticleViewHolderType value needs a branch here;
        // the placeholder follows config.viewHolderType, not the vertical type the adapter uses.
        loadingPageCount(
            when (config.viewHolderType) {
                ArticleViewHolderType.ARTICLE_VIEW_HOLDER -> R.layout.article_viewholder_loading
                // This holder type has no loading placeholder layout
                ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V2 -> 0
                ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V3 -> R.layout.article_viewholder_v3_loading
                ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V4 -> R.layout.article_viewholder_v4_loading
                ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V5 -> R.layout.article_viewholder_v5_loading
            }
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts when the view reaches STARTED, is cancelled when it drops below,
            // and restarts on return; each flow gets its own launch because collect suspends until
            // its flow ends.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    articleViewModel.translatedIds.collect {
                        AppUtils.n(this@LastSeenArticleListFragment, it)
                    }
                }

                launch {
                    // The dialog's confirmed value is sent back together with this request's own
                    // productId.
                    articleViewModel.productRequests.collect { request ->
                        request.addProductDialog(childFragmentManager) {value ->
                            articleViewModel.addProductDialogConfirmed(request.productId, value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Calling this before onCreate would throw, since adapter is lateinit and is only set there.
     */
    override fun createAdapter(): PagingListAdapter<ElasticArticlePreview> = adapter

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    override fun getViewModel(): PagingViewModel<ElasticArticlePreview, *> = viewModel

    companion object
}
