/*
 * Shows a horizontally scrolling, paged list of articles related to the one whose id arrives in
 * the fragment arguments. onAttach hands that id to the fragment-scoped paging view model and
 * builds the adapter. The adapter's callbacks open the detail screen or forward favourite,
 * watchdog and add-to-cart actions to a second view model. onViewCreated starts lifecycle-bound
 * collectors, and the paging base class gets the view model, adapter and layout manager through
 * the overridden factory methods.
 */
package app.relatedarticles

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.collection.ArticleAdapter
import app.article.collection.ArticleViewConfig
import app.article.holder.ArticleViewHolderType
import app.articles.viewmodel.ArticleCollectionViewModel
import javax.inject.Provider
import app.helpers.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.mapper.ElasticArticlePreview
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.screen.factory.ScreenFactory

class RelatedArticlesFragment : PagingFragment<ElasticArticlePreview>() {

    companion object {
        /**
         * The same key reads this fragment's own argument and passes the clicked article's id to
         * the detail screen.
         */
        const val ARG_ID = "SHARE_ID"

        /**
         * Gives PositionSelectedListener access to the private view model.
         */
        internal fun getRelatedViewModel(fragment: RelatedArticlesFragment): ArticleCollectionViewModel =
            fragment.relatedViewModel
    }

    @Inject
    @JvmSuppressWildcards
    lateinit var articleViewHolders: Map<ArticleViewHolderType, Provider<ScreenFactory>>

    @Inject
    lateinit var config: ArticleViewConfig

    /**
     * Assigned in onAttach, so createAdapter must not run before attachment.
     */
    private lateinit var adapter: ArticleAdapter

    /**
     * Scoped to this fragment, like relatedViewModel.
     */
    private val collectionViewModel by viewModels<RelatedArticlesViewModel>()

    private val relatedViewModel by viewModels<ArticleCollectionViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing arguments and a missing key both fall back to "-1".
        val id = arguments?.getString(ARG_ID, "-1") ?: "-1"
        collectionViewModel.setParams(id)
        Bundle().putSerializable("NAVIGATION_KEY", config.detailType)
        adapter = ArticleAdapter(
            articleViewHolders,
            config.viewHolderType,
            { article ->
                // Looks up the launcher for the detail screen and opens it with the article id
                val bundle = Bundle().apply { putString(ARG_ID, article.id) }
                // Opens the detail screen registered for config.detailType.
                navigationManager.getHandler(config.detailType)(requireContext(), bundle)
            },
            { id, favorite -> getRelatedViewModel(this).onFavoriteClicked(id, favorite) },
            { helper -> getRelatedViewModel(this).onWatchdogClicked(helper) },
            { article -> getRelatedViewModel(this).addToCartClicked(article.id) },
            config.imageScaler,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitlePadding(16f, 16f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCountText("t_related_products")
        // The inner collectors run only while the view is at least STARTED. They are cancelled on
        // stop and relaunched on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emitted title is passed on together with this fragment.
                    getRelatedViewModel(this@RelatedArticlesFragment).translatedIds.collect { title ->
                        AppUtils.n(this@RelatedArticlesFragment, title)
                    }
                }
                launch {
                    RelatedArticleObserveDataCoroutine(this@RelatedArticlesFragment).observeData()
                }
            }
        }
    }

    override fun getViewModel(): PagingViewModel<ElasticArticlePreview, *> = collectionViewModel

    override fun createAdapter(): PagingListAdapter<ElasticArticlePreview> = adapter

    /**
     * Items are laid out left to right in a single row.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
}
