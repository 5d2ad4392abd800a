/*
 * Shows a vertically scrolling, paged list of article previews. List data comes from an
 * ArticleViewModel shared with the activity, while favorite, watchdog and product-request actions
 * go through a fragment-scoped ArticleCollectionViewModel. The adapter and the loading placeholder
 * layout are set up in onAttach from the injected config, and createAdapter only hands back that
 * prepared adapter. Flows are collected only while the view is at least started.
 */
package app.article.collection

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
import app.article.holder.ArticleVerticalViewHolderType
import app.articles.viewmodel.ArticleCollectionViewModel
import app.mapper.ElasticArticlePreview
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.screen.factory.ScreenFactory
import com.quarirel.mojemetrosk.R
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class ArticleVerticalCollectionFragment : PagingFragment<ElasticArticlePreview>() {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Holder factories keyed by holder type; the whole map goes to the adapter together with the
     * type chosen from config.
     */
    @Inject
    lateinit var articleViewHolders: Map<ArticleVerticalViewHolderType, @JvmSuppressWildcards Provider<ScreenFactory>>

    @Inject
    lateinit var config: ArticleViewConfig

    /**
     * Activity-scoped, so its paging state and item count outlive this fragment; the paging base
     * class gets it through getViewModel.
     */
    private val viewModel by activityViewModels<ArticleViewModel>()

    /**
     * Scoped to this fragment; it handles favorite and watchdog clicks and emits product requests.
     */
    private val articleViewModel by viewModels<ArticleCollectionViewModel>()

    init {
        setUniformSpacing(16f, 4f, 16f)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hasPendingLoad = true
        Bundle().putSerializable("NAVIGATION_KEY", config.detailType)
        val viewHolderType = config.verticalViewHolderType
        val imageScaler = config.imageScaler
        // The item click puts the preview id under SHARE_ID and passes it to the navigation
        // handler picked by config.detailType; the fourth callback does nothing.
        adapter = HorizontalCollectionAdapter(
            articleViewHolders,
            viewHolderType,
            {
                val bundle = Bundle()
                bundle.putString("SHARE_ID", it.id)
                navigationManager.getHandler(config.detailType)(
                    requireContext(),
                    bundle
                )
            },
            { id, favorite -> articleViewModel.onFavoriteClicked(id, favorite) },
            { articleViewModel.onWatchdogClicked(it) },
            { },
            imageScaler
        )
        // The when is used as a value over the enum, so it must cover every holder type, and a new
        // type will not compile without its own loading layout; for example, V2 selects
        // article_vertical_viewholder_v2_loading.
        val loadingPageLayoutRes = when (config.verticalViewHolderType) {
            ArticleVerticalViewHolderType.ARTICLE_VERTICAL_VIEW_HOLDER -> R.layout.article_vertical_viewholder_loading
            ArticleVerticalViewHolderType.ARTICLE_VERTICAL_VIEW_HOLDER_V2 -> R.layout.article_vertical_viewholder_v2_loading
            ArticleVerticalViewHolderType.ARTICLE_VERTICAL_VIEW_HOLDER_V3 -> R.layout.article_vertical_viewholder_v3_loading
        }
        loadingPageCount(loadingPageLayoutRes)
    }

    /**
     * Assigned in onAttach; reading it earlier, as createAdapter does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: HorizontalCollectionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors restart each time the view reaches STARTED and are cancelled when it
            // drops below that state.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.itemCount.collect {
                        // Only the second component of each emitted pair is shown as the count
                        // text.
                        setCountText(it.second)
                    }
                }
                launch {
                    // Each product request opens a dialog through ObserveDataCollector, which uses
                    // this fragment's child fragment manager.
                    articleViewModel.productRequests.collect(ObserveDataCollector(this@ArticleVerticalCollectionFragment))
                }
            }
        }
    }

    override fun createAdapter(): PagingListAdapter<ElasticArticlePreview> = adapter
    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    override fun getViewModel(): PagingViewModel<ElasticArticlePreview, *> = viewModel

    fun requireArticleViewModel() = articleViewModel

}
