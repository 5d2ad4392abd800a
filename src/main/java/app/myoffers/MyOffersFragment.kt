/*
 * Paged screen of offers, shown as a single-column grid. onCreate reads the launch arguments and
 * turns them into use case params on the view model. It then builds the adapter from the injected
 * view holder providers and config. A tap on an entry opens the offer detail destination with that
 * entry's id. The injected map and config must be set before onCreate, which reads both.
 */
package app.myoffers

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner2.ViewHolderFactory as ArticleAdapter
import app.di.store.ViewHolderKind
import app.media.model.PlaybackEntry
import app.navigation.Destination
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.recycler.ViewHolderFactory as ItemViewHolderFactory
import com.quarirel.mojemetrosk.R
import javax.inject.Inject
import javax.inject.Provider
import myoffers.usecase.GetMyOffersCollectionUseCase.GetMyOffersCollectionUseCaseParams

class MyOffersFragment : PagingFragment<PlaybackEntry>() {

    @Inject
    lateinit var virtualArticleViewHolders: Map<ViewHolderKind, @JvmSuppressWildcards Provider<ItemViewHolderFactory<PlaybackEntry>>>

    @Inject
    lateinit var config: MyOffersConfig

    /**
     * The adapter is built in onCreate and returned by createAdapter, so createAdapter must not
     * run before onCreate or the lateinit access throws.
     */
    lateinit var adapter: ArticleAdapter<PlaybackEntry>

    private val viewModel: MyOffersDataSource by viewModels()

    init {
        hasPendingLoad = true
        loadingPageCount(R.layout.virtual_makro_article_viewholder_loading)
        setLinearSpacing(top = 16.0f, left = 16.0f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // "SHARE_ID" carries a numeric offer id and "SHARE_ID2" a category key; newInstance writes
        // only the second.
        val myOfferId = arguments?.getString("SHARE_ID")
        val shareId = arguments?.getString("SHARE_ID2")

        viewModel.apply {
            // When both arguments are present, the category params are set first and the id params
            // below are set after them.
            shareId?.let {
                setParams(GetMyOffersCollectionUseCaseParams(id = null, categoryKey = it))
            }

            // toInt throws NumberFormatException if "SHARE_ID" is not numeric.
            myOfferId?.toInt()?.let {
                setParams(GetMyOffersCollectionUseCaseParams(id = it, categoryKey = null))
            }
        }

        adapter = ArticleAdapter(
            viewHolderProviders = virtualArticleViewHolders,
            viewHolderType = config.articleType,
            bindAction =
                object : (PlaybackEntry) -> Unit {
                    // The entry's entityId goes under "SHARE_ID", the same key this fragment reads
                    // as an offer id.
                    override fun invoke(article: PlaybackEntry) {
                        val dest = navigationManager.getHandler(Destination.MY_OFFERS_DETAIL)
                        dest(requireContext(), bundleOf("SHARE_ID" to article.entityId))
                    }
                },
            imageBinder = config.imageScaler
        )
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Span count 1 with every span size 1 gives one item per row.
        return GridLayoutManager(requireContext(), 1).apply {
            spanSizeLookup = MyOffersSpanSizeLookup()
        }
    }

    override fun getViewModel(): PagingViewModel<PlaybackEntry, GetMyOffersCollectionUseCaseParams> = viewModel

    override fun createAdapter(): PagingListAdapter<PlaybackEntry> = adapter


    companion object {
        fun newInstance(shareId: String?) =
            MyOffersFragment().apply {
                arguments = Bundle().apply {
                    shareId?.let { putString("SHARE_ID2", shareId) }
                }
            }
    }

    class MyOffersSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) = 1

        /**
         * Left empty because every span size is the constant 1, so there is no span index to
         * recompute.
         */
        override fun invalidateSpanIndexCache() {
            //do nothing
        }

    }
}
