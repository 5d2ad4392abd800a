/*
 * Shows a paged two-column grid of article previews whose row style, image binder and detail
 * destination come from a caller-set config. The adapter is built in onAttach from injected
 * factories and wired to the fragment-scoped view model for favorite, watchdog and cart actions.
 * Paging data comes from the activity-scoped view model. Once the view exists, two flows drive
 * snackbars and the add-product quantity dialog.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.holder.ArticleViewHolderType
import app.articles.viewmodel.ArticleCollectionViewModel
import app.helpers.showFragmentSnackbar
import app.mapper.ElasticArticlePreview
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.screen.factory.ScreenFactory
import com.quarirel.mojemetrosk.R
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class ArticleGridFragment : PagingFragment<ElasticArticlePreview>() {

    companion object {}

    /**
     * Read in onAttach, so it must be assigned before the fragment is attached, or the lateinit
     * access throws.
     */
    lateinit var config: ArticleViewConfig

    // Every item takes a single grid column.
    private class SpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) = 1
    }

    @Inject
    lateinit var articleViewHolders: Map<ArticleViewHolderType, @JvmSuppressWildcards Provider<ScreenFactory>>

    private lateinit var adapter: ArticleAdapter

    /**
     * Scoped to the activity, so the paged data outlives this fragment. The model named
     * sharedViewModel below is per fragment.
     */
    private val viewModel: ArticleViewModel by activityViewModels()
    private val sharedViewModel: ArticleCollectionViewModel by viewModels()

    init {
        setUniformSpacing(16f, 4f, 8f)
        hasPendingLoad = true
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Two columns with every span size 1 gives two items per row.
        return GridLayoutManager(requireContext(), 2).also {
            it.spanSizeLookup = SpanSizeLookup()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Built here rather than in createAdapter, which only returns it, so the base class must
        // call createAdapter after onAttach.
        adapter = ArticleAdapter(
            viewHolders = articleViewHolders,
            viewHolderType = config.viewHolderType,
            imageScaler = config.imageScaler,
            viewArticle = {
                val bundle = Bundle().apply {
                    // The detail screen receives only the item's id under this key, through the
                    // handler navigationManager returns for config.detailType.
                    putString("SHARE_ID", it.id)
                }
                navigationManager
                    .getHandler(config.detailType)
                    .invoke(requireContext(), bundle)
            },
            onFavoriteClicked = sharedViewModel::onFavoriteClicked,
            onWatchdogClicked = sharedViewModel::onWatchdogClicked,
            addToCartClicked = {
                sharedViewModel.addToCartClicked(it.id)
            },
        )

        // Placeholder layout shown while a page loads; 0 means none.
        loadingPageCount(
            when (config.viewHolderType) {
                // The when is used as a value, so any new ArticleViewHolderType constant needs a
                // branch here before the code compiles.
                ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V2 -> 0
                ArticleViewHolderType.ARTICLE_VIEW_HOLDER -> R.layout.article_viewholder_loading
                ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V3 -> R.layout.article_viewholder_v3_loading
                ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V4 -> R.layout.article_viewholder_v4_loading
                ArticleViewHolderType.ARTICLE_VIEW_HOLDER_V5 -> R.layout.article_viewholder_v5_loading
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view drops below STARTED and relaunched when
            // it returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own launch because collect suspends until cancelled, so in
                // one coroutine the second flow would never be collected.
                launch {
                    sharedViewModel.translatedIds.collect {
                        this@ArticleGridFragment.showFragmentSnackbar(
                            it
                        )
                    }
                }
                launch {
                    // Confirming the dialog sends the chosen quantity back together with this
                    // request's productId.
                    sharedViewModel.productRequests.collect { productRequest ->
                        productRequest.addProductDialog(
                            childFragmentManager,
                        ) { quantity ->
                            sharedViewModel.addProductDialogConfirmed(
                                productRequest.productId,
                                quantity
                            )
                        }
                    }
                }
            }
        }
    }

    override fun createAdapter(): PagingListAdapter<ElasticArticlePreview> {
        return adapter
    }

    override fun getViewModel(): PagingViewModel<ElasticArticlePreview, *> {
        return viewModel
    }
}
