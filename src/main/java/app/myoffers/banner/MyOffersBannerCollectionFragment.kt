/*
 * Shows a vertical paged list of catalog entries for one share id and turns banner taps into
 * navigation. A tap asks the activity-scoped view model for the entry's offers, then either emits
 * an error message or sends a pair into one of two input channels. While the view is at least
 * STARTED, the fragment collects view model flows and opens a detail or collection screen from
 * each pair it receives.
 */
package app.myoffers.banner

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helpers.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.media.model.CatalogEntry
import app.navigation.Destination
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.result2.Result
import rensalin.BannerType
import rensalin.ViewHolderFactory

class MyOffersBannerCollectionFragment : PagingFragment<CatalogEntry>() {

    @Inject
    lateinit var virtualArticleViewHolders: Map<BannerType, @JvmSuppressWildcards javax.inject.Provider<ViewHolderFactory>>
    @Inject
    lateinit var config: BannerCollectionConfig

    private val viewModel by activityViewModels<MyOffersBannerViewModel>()
    private lateinit var adapter: BannerCollectionAdapter

    init {
        hasPendingLoad = true
        setListPadding(
            left = 16F,
            right = 16F
        )
    }

    override fun getViewModel(): PagingViewModel<CatalogEntry, String> {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to the string "-1" rather than null, so setParams always
        // receives a value.
        val shareId = arguments?.getString("SHARE_ID2") ?: "-1"
        viewModel.setParams(shareId)
        // The adapter is built here rather than in createAdapter, which only returns this field
        // and so must not run before onCreate.
        adapter = BannerCollectionAdapter(
            viewHolders = virtualArticleViewHolders,
            args = Bundle(),
            viewHolderType = config.viewHolderType,
            imageScaler = config.imageScaler,
            onBannerClicked = {
                viewModel.viewModelScope.launch {
                    // The lookup runs in viewModelScope, so it and the send that follows carry on
                    // if the view is torn down mid-request.
                    when (val result = viewModel.getMyOffersCountUseCase(it.entityId)) {
                        is Result.Failure -> {
                            // ordinals 25 and 26 are the timeout error codes
                            val message = when (result.code.ordinal) {
                                25, 26 -> "error.timeout.snackbar"
                                else -> "t_connection_universal_title"
                            }
                            viewModel.bannerEvents.emit(message)
                        }
                        is Result.Success -> {
                            // A null list counts as empty, so a null success is ignored just like
                            // zero offers.
                            val size = result.value?.size ?: 0
                            when {
                                // With exactly one offer, that offer is sent with the tapped
                                // entity id; for example, a list [x] gives Pair(x, entityId).
                                size == 1 -> {
                                    viewModel.virtualBannersInput.send(Pair(result.value!!.first(), it.entityId))
                                }
                                // With several offers, the entry's name is sent with its id
                                // instead of any single offer.
                                size > 1 -> {
                                    viewModel.offersCountInput.send(Pair(it.name, it.entityId))
                                }
                                else -> Unit
                            }
                        }
                        else -> Unit
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collecting pauses below STARTED and resumes on return, so no navigation starts while
            // the screen is hidden.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends while its flow runs, so each flow needs its own child
                // coroutine.
                launch {
                    viewModel.virtualBanners.collect {
                        // The pair's first part goes out as SHARE_ID and its second part as
                        // SHARE_ID2.
                        navigationManager.getHandler(Destination.MY_OFFERS_DETAIL).invoke(
                            requireContext(),
                            bundleOf("SHARE_ID" to it.first, "SHARE_ID2" to it.second)
                        )
                    }
                }
                launch {
                    viewModel.offersCount.collect {
                        navigationManager.getHandler(Destination.VIRTUAL_BANNER_COLLECTION_ACTIVITY).invoke(
                            requireContext(),
                            bundleOf("SHARE_NAME" to it.first, "SHARE_ID" to it.second)
                        )
                    }
                }
                launch {
                    viewModel.titleFlow.collect {
                        AppUtils.n(this@MyOffersBannerCollectionFragment, it)
                    }
                }
            }
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun createAdapter(): PagingListAdapter<CatalogEntry> {
        return adapter
    }

    companion object {
        /**
         * Stores the numeric id as a string under SHARE_ID2, which is the key and type that
         * onCreate reads back.
         */
        fun newInstance(shareId: Int): MyOffersBannerCollectionFragment {
            val args = Bundle()
            args.putString("SHARE_ID2", shareId.toString())
            val fragment = MyOffersBannerCollectionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
