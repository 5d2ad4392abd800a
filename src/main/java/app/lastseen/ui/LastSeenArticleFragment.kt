/*
 * Shows a horizontally scrolling, paged list of previously seen article previews on top of the
 * paging base fragment. lastSeenViewModel supplies the pages and is told about each resume.
 * articleViewModel takes the favorite, watchdog and cart actions from the adapter and emits
 * translated ids and add-product requests, which are collected while the view is started.
 * createAdapter returns the lateinit adapter built in onCreate, so asking for it before onCreate
 * would throw.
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
import app.article.collection.ArticleAdapter
import app.article.holder.ArticleViewHolderType
import app.articles.viewmodel.ArticleCollectionViewModel
import app.credit.ui.ActivityStarter
import app.helpers.AppUtils
import app.mapper.ElasticArticlePreview
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.screen.factory.ScreenFactory
import com.quarirel.lastseen.ui.LastSeenActivity
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class LastSeenArticleFragment : PagingFragment<ElasticArticlePreview>() {
    init {
        setListPadding(0f, 0f, 16f, 12f)
    }

    companion object {
    }

    /**
     * Injected settings give the navigation target, view holder type, image scaler and an optional
     * toolbar badge value.
     */
    @Inject lateinit var config: ArticleListConfig

    private val lastSeenViewModel: LastSeenViewModel by viewModels()
    internal val articleViewModel: ArticleCollectionViewModel by viewModels()

    @Inject @JvmSuppressWildcards lateinit var articleViewHolders: Map<ArticleViewHolderType, Provider<ScreenFactory>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is built but never used.
        Bundle().putSerializable("NAVIGATION_KEY", config.activityNavigation)

        // The click handler opens the configured navigation with a fresh bundle that carries only
        // the article id under "SHARE_ID".
        adapter = ArticleAdapter(
            viewHolders = articleViewHolders,
            viewHolderType = config.viewHolderType,
            viewArticle = { article ->
                navigationManager.getHandler(config.activityNavigation).invoke(requireContext(),
                    Bundle().apply { putString("SHARE_ID", article.id) })
            },
            onFavoriteClicked = { id, isFavorite -> articleViewModel.onFavoriteClicked(id, isFavorite) },
            onWatchdogClicked = { helper -> articleViewModel.onWatchdogClicked(helper) },
            addToCartClicked = { article -> articleViewModel.addToCartClicked(article.id) },
            imageScaler = config.imageScaler)
    }

    override fun onResume() {
        super.onResume()
        // This is forwarded on every resume, not only the first one.
        lastSeenViewModel.onResume()
    }

    override fun onStart() {
        super.onStart()
        // This is set in onStart, so the action button and title padding are applied again on each
        // start.
        showActionButton { ActivityStarter.start(
            context = requireContext(),
            activity = LastSeenActivity::class.java
        ) }
        setTitlePadding(12f, 0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCountText("t_last_seen")
        // The icon is set only when a badge value is configured; null skips it.
        config.toolbarBadgeCount?.let { setIconFromAttribute(it) }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and are relaunched
            // on return. The separate launches keep one suspended collect from blocking the other.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    articleViewModel.translatedIds.collect { translatedId ->
                        AppUtils.n(this@LastSeenArticleFragment, translatedId)
                    }
                }
                launch {
                    articleViewModel.productRequests.collect { addProductRequest ->
                        addProductRequest.addProductDialog(childFragmentManager, ScrollPositionListener(this@LastSeenArticleFragment, addProductRequest) )
                    }
                }
            }
        }
    }

    override fun getViewModel(): PagingViewModel<ElasticArticlePreview, *>
        = lastSeenViewModel

    override fun createAdapter(): PagingListAdapter<ElasticArticlePreview> = adapter

    override fun createLayoutManager(): RecyclerView.LayoutManager
        = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

    lateinit var adapter: ArticleAdapter
}
