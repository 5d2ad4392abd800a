package app.myoffers

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.articles.ArticleAdapter
import app.di.store.ViewHolderKind
import app.media.model.PlaybackEntry
import app.navigation.Destination
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.recycler.ItemViewHolderFactory
import com.quarirel.mojemetrosk.R
import javax.inject.Inject
import javax.inject.Provider
import myoffers.usecase.GetMyOffersCollectionUseCase.GetMyOffersCollectionUseCaseParams

class MyOffersFragment : PagingFragment() {

    @Inject
    lateinit var virtualArticleViewHolders: Map<ViewHolderKind, @JvmSuppressWildcards Provider<ItemViewHolderFactory<PlaybackEntry>>>

    @Inject
    lateinit var config: MyOffersConfig

    lateinit var adapter: ArticleAdapter

    private val viewModel: MyOffersDataSource by viewModels()

    /**
     * Runs in the constructor, before onCreate, so the loading layout and spacing are set before
     * any view exists.
     */
    init {
        hasPendingLoad = true
        setLoadingState(R.layout.virtual_makro_article_viewholder_loading)
        setLinearSpacing(top = 16.0f, left = 16.0f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // "SHARE_ID" carries a numeric offer id and "SHARE_ID2" carries share text, which
        // newInstance sets.
        val myOfferId = arguments?.getString("SHARE_ID")
        val shareId = arguments?.getString("SHARE_ID2")

        viewModel.apply {
            shareId?.let {
                setParams(GetMyOffersCollectionUseCaseParams(myOfferId = null, shareIdText = it))
            }

            // toInt throws NumberFormatException on non-numeric text. These params are set after
            // the share-text ones whenever both arguments exist. With neither argument, setParams
            // is never called.
            myOfferId?.toInt()?.let {
                setParams(GetMyOffersCollectionUseCaseParams(myOfferId = it, shareIdText = null))
            }
        }

        adapter = ArticleAdapter(
            articleViewHolders = virtualArticleViewHolders,
            articleType = config.articleType,
            onArticleClick =
                object : (PlaybackEntry) -> Unit {
                    override fun invoke(article: PlaybackEntry) {
                        // The detail screen gets entityId under "SHARE_ID", the same key this
                        // fragment reads as an offer id.
                        val dest = navigationManager.route(Destination.MY_OFFERS_DETAIL)
                        dest(requireContext(), bundleOf("SHARE_ID" to article.entityId))
                    }
                },
            imageScaler = config.imageScaler
        )
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext()).apply {
            spanSizeLookup = MyOffersSpanSizeLookup()
        }
    }

    override fun getViewModel(): PagingViewModel<GetMyOffersCollectionUseCaseParams> = viewModel

    override fun createAdapter(): PagingListAdapter<PlaybackEntry> = adapter


    companion object {
        fun newInstance(shareId: String?) =
            MyOffersFragment().apply {
                arguments = Bundle().apply {
                    // A null shareId leaves the arguments bundle empty.
                    shareId?.let { putString("SHARE_ID2", shareId) }
                }
            }
    }

    class MyOffersSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun invalidateSpanIndexCache() {
            //do nothing
        }

    }
}
