/*
 * Shows paged favorite article previews in a horizontal list on top of the generic paging
 * fragment, which gets its adapter, layout manager and view model through the overrides here.
 * onCreate builds the adapter from the injected view-holder map and config, and its callbacks send
 * clicks either to navigation or to detailViewModel. Once the view exists, two collectors on
 * detailViewModel turn its events into snackbars and add-product dialogs. Both lateinit properties
 * must be assigned before onCreate runs.
 */
package app.favorites2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.articles.viewmodel.ArticleCollectionViewModel
import app.article.collection.ArticleAdapter
import app.article.holder.ArticleViewHolderType
import app.credit.ui.ActivityStarter
import app.helpers.showFragmentSnackbar
import app.mapper.ElasticArticlePreview
import app.navigation.Destination
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.screen.factory.ScreenFactory
import com.quarirel.favorites.ui.FavoritesActivity
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.launch

class ArticleFragment : PagingFragment<ElasticArticlePreview>() {

    /**
     * Passed unchanged to the adapter, which picks a ScreenFactory provider per holder type;
     * reading it before assignment throws.
     */
    lateinit var articleViewHolders: Map<ArticleViewHolderType, @JvmSuppressWildcards javax.inject.Provider<ScreenFactory>>

    private lateinit var adapter: ArticleAdapter
    /**
     * Supplies the compact flag, holder type and image scaler that onCreate reads.
     */
    lateinit var config: ArticleGridConfig

    /**
     * Feeds the paging list through getViewModel, while detailViewModel handles per-item actions;
     * both are scoped to this fragment.
     */
    private val viewModel: FavoritesViewModel by viewModels()
    private val detailViewModel: ArticleCollectionViewModel by viewModels()

    init {
        setListPadding(top = 16f, bottom = 12f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The loading state is shown only when the config is compact.
        hasLoadingState = config.isCompact

        adapter = ArticleAdapter(
            viewHolders = articleViewHolders,
            viewHolderType = config.viewHolderType,
            viewArticle = { article ->
                val bundle = Bundle().apply {
                    // The handler for the deal-detail destination receives the article id under
                    // this key.
                    putString("SHARE_ID", article.id)
                }
                navigationManager.getHandler(Destination.ENTERPRISE_DEAL_DETAIL).invoke(requireContext(), bundle)
            },
            onFavoriteClicked = { id, favourite ->
                detailViewModel.onFavoriteClicked(id, favourite)
            },
            onWatchdogClicked = { model ->
                detailViewModel.onWatchdogClicked(model)
            },
            addToCartClicked = { article ->
                detailViewModel.addToCartClicked(article.id)
            },
            imageScaler = config.imageScaler
        )
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume, so the button is registered again each time the fragment resumes.
        showActionButton {
            ActivityStarter.start(requireContext(), FavoritesActivity::class.java)
        }
        setTitlePadding(12f, 0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCountText("t_favourites")
        setIconFromAttribute(R.attr.iconFavorite)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and restarted on return,
            // so no snackbar or dialog is shown on a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    detailViewModel.translatedIds.collect { messageId ->
                        showFragmentSnackbar(messageId)
                    }
                }
                launch {
                    // Each request opens its dialog; the chosen position is reported back for that product
                    detailViewModel.productRequests.collect {
                        it.addProductDialog(
                            childFragmentManager,
                        ) { position -> detailViewModel.addProductDialogConfirmed(it.productId, position) }
                    }
                }
            }
        }
    }

    override fun createAdapter(): PagingListAdapter<ElasticArticlePreview> {
        // Returns the instance built in onCreate rather than a new one, so the base class must
        // call this after onCreate.
        return adapter
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Horizontal and not reversed, so the first item sits at the start edge.
        return LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    override fun getViewModel(): PagingViewModel<ElasticArticlePreview, *> = viewModel

    /**
     * A getter, so a new Triple is built on every read.
     */
    override val countLabelKeys: Triple<String, String, String> get() {
        return Triple(
            "t_product_1",
            "t_product_2_4",
            "t_product_5_plus"
        )
    }

    companion object
}
