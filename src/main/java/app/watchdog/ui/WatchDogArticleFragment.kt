/*
 * Shows a paged list of article previews for the watchdog screen. The paging data comes from the
 * watchdog view model, while item actions go to the article collection view model. The adapter is
 * built in onCreate from the injected view-holder factories and config, then handed to the paging
 * base through createAdapter. While the view is started, it collects translated ids and product
 * requests, and a confirmed add-product dialog reports back to the same view model.
 */
package app.watchdog.ui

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
import app.helpers.AppUtils
import app.lock.ui.NavigationLauncher
import app.mapper.ElasticArticlePreview
import app.navigation.Destination
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.screen.factory.ScreenFactory
import com.quarirel.mojemetrosk.R
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class WatchDogArticleFragment : PagingFragment<ElasticArticlePreview>() {

	private val configViewModel: WatchDogViewModel by viewModels()
	private val articleViewModel: ArticleCollectionViewModel by viewModels()

	@Inject lateinit var articleViewHolders: Map<ArticleViewHolderType, @JvmSuppressWildcards Provider<ScreenFactory>>
	@Inject lateinit var config: WatchDogArticleConfig

	private lateinit var articleAdapter: ArticleAdapter

	/**
	 * Runs at construction, so the padding is set before any lifecycle callback.
	 */
	init {
		setListPadding(top = 16F, bottom = 12F)
	}

	/**
	 * The adapter must be assigned here because createAdapter returns the lateinit field, and
	 * reading it before onCreate throws; opening an article passes its id as the SHARE_ID extra to
	 * the handler chosen by config.activityNavigation.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// articleViewHolders and config are injected before this point.
		articleAdapter = ArticleAdapter(
			articleViewHolders,
			config.viewHolder,
			viewArticle = { article ->
				val extras = Bundle().apply { putString("SHARE_ID", article.id) }
				navigationManager.getHandler(config.activityNavigation).invoke(requireContext(), extras)
			},
			onFavoriteClicked = { articleId, state ->
				articleViewModel.onFavoriteClicked(articleId, state)
			},
			onWatchdogClicked = { articleId ->
				articleViewModel.onWatchdogClicked(articleId)
			},
			addToCartClicked = { article ->
				articleViewModel.addToCartClicked(article.id)
			},
			imageScaler = config.imageScaler
		)
	}

	override fun onStart() {
		super.onStart()

		setTitlePadding(12F, 0F)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setCountText("t_watchdog")

		showActionButton {
			// The action button opens the WATCH_DOG destination rather than an article.
			NavigationLauncher.launch(navigationManager.getHandler(Destination.WATCH_DOG), requireContext())
		}

		setIconFromAttribute(R.attr.iconWatchdog)

		viewLifecycleOwner.lifecycleScope.launch {
			// Both collectors are cancelled when the view drops below STARTED and relaunched on
			// restart, so nothing is handled while it is stopped.
			viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
				// Separate launches stop one collect from blocking the other.
				launch {
					articleViewModel.translatedIds.collect {
						AppUtils.n(this@WatchDogArticleFragment, it)
					}
				}
				launch {
					// Each request opens its own dialog, and the chosen number goes back with that
					// request's productId.
					articleViewModel.productRequests.collect { request ->
						request.addProductDialog(childFragmentManager) { number ->
							articleViewModel.addProductDialogConfirmed(request.productId, number)
						}
					}
				}
			}
		}

	}

	companion object {}

	/**
	 * The list pages from configViewModel, not from articleViewModel.
	 */
	override fun getViewModel(): PagingViewModel<ElasticArticlePreview, *>
		= configViewModel
	override fun createAdapter(): PagingListAdapter<ElasticArticlePreview>
		= articleAdapter
	override fun createLayoutManager(): RecyclerView.LayoutManager
		= LinearLayoutManager(requireContext())

}
