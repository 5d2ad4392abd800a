/*
 * Shows an article collection as a horizontal paging list with a title taken from the fragment
 * arguments. onAttach starts the search on the paging view model and builds the adapter, whose
 * callbacks route clicks to navigation or to the collection view model. While the view is started,
 * that view model's snackbar messages and add-product requests are collected. config and
 * articleViewHolders must be assigned before onAttach, because it reads both.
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
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.holder.ArticleViewHolderType
import app.articles.viewmodel.ArticleCollectionViewModel
import app.helpers.showFragmentSnackbar
import app.mapper.ElasticArticlePreview
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.screen.factory.ScreenFactory
import kotlinx.coroutines.launch

internal class HorizontalCollectionFragment : PagingFragment<ElasticArticlePreview>() {
    /**
     * Scoped to this fragment, so each collection fragment gets its own instance for favorite,
     * watchdog, cart and dialog events.
     */
    private val activityViewModel: ArticleCollectionViewModel by viewModels()

    /**
     * Shared across the hosting activity, and this is the instance the paging base class receives
     * from getViewModel.
     */
    private val pagingViewModel: ArticleViewModel by activityViewModels()

    lateinit var config: ArticleViewConfig
    lateinit var titleTranslate: String

    lateinit var articleViewHolders: Map<ArticleViewHolderType, @JvmSuppressWildcards javax.inject.Provider<ScreenFactory>>
    lateinit var adapter: ArticleAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing bundle and a missing key both yield -1.
        val id = arguments?.getInt(ARG_SHARE_ID, -1) ?: -1

        val categoryKey = arguments?.getString(ARG_CATEGORY_KEY)
        titleTranslate = arguments?.getString(ARG_COLLECTION_TITLE) ?: ""
        val viewModel = pagingViewModel
        // The search runs in the view model's scope, so detaching this fragment does not cancel
        // it.
        viewModel.viewModelScope.launch { ArticleViewModelInitCoroutine(categoryKey, viewModel, id).search() }

        Bundle().putSerializable(ARG_NAVIGATION_KEY, config.detailType)

        adapter = ArticleAdapter(
            articleViewHolders, config.viewHolderType,
            {
                val data = Bundle().apply { putString(ARG_SHARE_ID, it.id) }
                // The handler is chosen by config.detailType and receives the clicked item's id as
                // a string under the share-id key.
                navigationManager.getHandler(config.detailType).invoke(requireContext(), data)
            },
            { id, favorite -> activityViewModel.onFavoriteClicked(id, favorite) },
            { idHelper -> activityViewModel.onWatchdogClicked(idHelper) },
            { articlePreview -> activityViewModel.addToCartClicked(articlePreview.id) },
            config.imageScaler
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitlePadding(horizontalDp = 8f, verticalDp = 8f)
    }

    override fun onStart() {
        super.onStart()
        setCountText(titleTranslate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts when the view returns, so snackbars and
            // dialogs only appear while the view is visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    activityViewModel.translatedIds.collect {
                        this@HorizontalCollectionFragment.showFragmentSnackbar(it)
                    }
                }
                launch {
                    activityViewModel.productRequests
                        .collect { item ->
                            item.addProductDialog(childFragmentManager) {
                                activityViewModel
                                    .addProductDialogConfirmed(item.productId, it)
                            }
                        }
                }
            }
        }
    }

    /**
     * Returns the instance built in onAttach, so onAttach must run before the base class asks for
     * an adapter.
     */
    override fun createAdapter(): PagingListAdapter<ElasticArticlePreview> = adapter

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

    override fun getViewModel(): PagingViewModel<ElasticArticlePreview, *> = pagingViewModel

    companion object {
        private const val ARG_SHARE_ID = "SHARE_ID"
        private const val ARG_CATEGORY_KEY = "CATEGORY_KEY"
        private const val ARG_COLLECTION_TITLE = "COLLECTION_TITLE"
        private const val ARG_NAVIGATION_KEY = "NAVIGATION_KEY"
    }
}
