/*
 * Shows one banner collection as a horizontally scrolling paged list. onAttach reads the title and
 * SHARE_ID from the arguments and passes the id to the view model. It also builds the adapter from
 * the injected view holder providers, keyed by the configured banner type, and routes clicks to
 * the view model. onStart shows the title when one was given. onViewCreated collects the view
 * model's navigation ids and opens the category destination with each id under SHARE_ID.
 */
package app.banner2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner3.BannerType
import app.paging.PagingFragmentBinding
import app.imageloader.PlaceholderImageLoader
import app.navigation.Destination
import app.paging.PagingFragment
import app.paging.PagingListAdapter
import app.paging.PagingViewModel
import app.recycler.ViewHolderFactory
import app.banner2.ViewHolderFactory as BannerAdapter
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import media.model.MediaListItem

class BannerHorizontalCollectionFragment: PagingFragment<MediaListItem>() {
    companion object {
        const val NO_ID = 0
    }

    @Inject lateinit var bannerViewHolders: Map<BannerType, @JvmSuppressWildcards Provider<ViewHolderFactory<MediaListItem>>>
    @Inject lateinit var config: BannerConfig
    private lateinit var adapter: BannerAdapter<MediaListItem>
    private lateinit var titleTranslate: String

    private val viewModel by viewModels<BannerHorizontalCollectionViewModel>()

    init {
        setItemSpacing(16f, 4f, 8f, 8f)
    }

    override fun getViewModel(): PagingViewModel<MediaListItem, *> = viewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // With no arguments or no title this is empty, and onStart then leaves the title view
        // untouched.
        titleTranslate = arguments?.getString("COLLECTION_TITLE") ?: ""

        // -1 means there is no usable id, either because arguments are null or because the key is
        // missing, and in that case setParams is skipped.
        val id = arguments?.getInt("SHARE_ID", -1) ?: -1
        if (id != -1) {
            viewModel.setParams(id)
        }

        // createAdapter returns this same instance, so the adapter has to exist before the base
        // fragment asks for it.
        adapter = BannerAdapter(bannerViewHolders, config.bannerType, { banner ->
            viewModel.bannerClicked(banner)
        }, PlaceholderImageLoader())
    }

    override fun onStart() {
        super.onStart()

        // A blank title leaves both showsCollectionTitle and titleText as they were.
        if (titleTranslate.isNotBlank()) {
            showsCollectionTitle = true
            binding.titleText.apply {
                visibility = View.VISIBLE
                text = titleTranslate
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // gets there again, so navigation never fires while the fragment is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navigationEvents.collect { categoryId ->
                        navigationManager.getHandler(Destination.CATEGORY_FROM_BANNER)
                            .invoke(requireContext(), bundleOf("SHARE_ID" to categoryId))
                    }
                }
            }
        }
    }

    override fun createAdapter(): PagingListAdapter<MediaListItem> = adapter
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // The list is horizontal and not reversed, so the first banner sits at the start edge.
        return LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    }
}
