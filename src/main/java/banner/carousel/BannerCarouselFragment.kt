/*
 * Shows a horizontally snapping carousel of banners for one category, stays hidden until non-empty
 * data arrives, and moves forward on its own using a main-thread timer. onViewCreated asks the
 * view model to load banners for the category passed to newInstance. It then sets up the adapter
 * and layout and collects two view-model flows while the view is at least STARTED. One flow fills
 * the adapter or hides the root; the other turns emitted ids into navigation. The auto-scroll
 * runnable is posted in onStart, removed in onStop and rescheduled after each user touch; its
 * position counter survives stops.
 */
package banner.carousel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui2.ViewBindingFragment
import com.quarirel.mojemetrosk.R
import databinding.BannerCarouselBinding
import ui.divider.FixedWidthDecoration
import app.imageloader.PlaceholderImageLoader
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.launch
import app.navigation.Destination
import app.navigation.NavigationRouter
import app.result.Result
import app.banner3.BannerViewHolder
import com.quarirel.bravarix.ui.carouselCollection.CarouselLayoutManager

class BannerCarouselFragment : ViewBindingFragment<BannerCarouselBinding>() {

    private val viewModel: BannerCarouselViewModel by viewModels()
    private lateinit var adapter: BannerCarouselAdapter

    private val handler = Handler(Looper.getMainLooper())
    private val delayMillis = 3000 // Adjust scroll interval here
    private val autoScrollTask = object : Runnable {
        // Index of the next item to scroll to; only this task and the touch listener change it, so
        // onStart does not reset it.
        var position = 0
        override fun run() {

            // With fewer than two real items the task keeps re-posting every delayMillis without
            // scrolling or advancing position, so scrolling starts by itself once a second banner
            // is shown.
            if (adapter.realItemCount < 2) {
                handler.postDelayed(this, delayMillis.toLong())
                return
            }
            // Once position reaches adapter.itemCount the task stops reposting, and auto-scroll stays
            // idle until onStart or a user touch posts it again.
            if (position < adapter.itemCount) {
                // Scrolls to the current index and then increments it: position 0 scrolls to item
                // 0 and the next run targets item 1.
                binding.collection.smoothScrollToPosition(position++)
                handler.postDelayed(this, delayMillis.toLong())
            }
        }
    }

    companion object Factory {
        const val ARG_CATEGORY_KEY = "CATEGORY_KEY"
        /**
         * A null category is stored as null, which getString with a default reads back as "-1", so
         * the fragment then loads nothing.
         */
        fun newInstance(category: String?): BannerCarouselFragment {
            val fragment = BannerCarouselFragment()
            val args = Bundle()
            args.putString(ARG_CATEGORY_KEY, category)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewHolderFactory: BannerViewHolder.Factory

    @Inject
    lateinit var navigationManager: NavigationRouter

    override fun onStart() {
        super.onStart()
        // Removing first keeps a second copy from being queued if a post is still pending, so only
        // one timer chain drives scrolling.
        handler.removeCallbacks(autoScrollTask)
        handler.postDelayed(autoScrollTask, delayMillis.toLong())
    }

    override fun onStop() {
        super.onStop()
        // Stops the timer while the fragment is not started; position is kept, so scrolling later
        // resumes from the same index.
        handler.removeCallbacks(autoScrollTask)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BannerCarouselBinding {
        val view = inflater.inflate(R.layout.banner_carousel_collection_fragment, container, false)
        // Looks the RecyclerView up directly and fails at once with its resource name if the
        // layout lacks it, because the binding needs a non-null collection.
        val collection = ViewBindings.findChildViewById(view, R.id.collection) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.collection)
            )
        return BannerCarouselBinding(view as FrameLayout, collection)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Falls back to "-1" when there are no arguments or the key is missing or null; "-1" then
        // skips loading.
        val categoryId = arguments?.getString(ARG_CATEGORY_KEY,"-1") ?: "-1"

        if (categoryId != "-1") {
            // The load runs in the view model's scope, so it is not cancelled when this view is
            // destroyed.
            viewModel.viewModelScope.launch {
                viewModel.getBanners(categoryId)
            }
        }

        val horizontalDecoration = FixedWidthDecoration(16f, 4f, 12f, 12f)
        binding.collection.addItemDecoration(horizontalDecoration)

        val helper: SnapHelper = PagerSnapHelper()
        // Snaps each scroll or fling to a single banner, so each auto-scroll step lands on one
        // item.
        helper.attachToRecyclerView(binding.collection)


        adapter = BannerCarouselAdapter(
            viewHolderFactory,
            lifecycleScope,
            PlaceholderImageLoader(),
        ){ banner ->
            viewModel.viewModelScope.launch {
                // Clicks go to the view model in its own scope; navigation happens only through
                // the bannersFlow collector below.
                viewModel.bannerClicked(banner)
            }
        }


        binding.collection.adapter = adapter

        binding.collection.layoutManager = CarouselLayoutManager(
            this,
            requireContext(),
        )


        binding.collection.setOnScrollChangeListener(ScrollChangeListener)


        // This clears every pending message on the handler, then resumes one step past the visible
        // item: with item 2 showing, the next automatic scroll targets 3, capped at adapter.itemCount.
        binding.collection.addOnItemTouchListener(RecyclerTouchListener(requireContext(), scrollCallback = {

            handler.removeCallbacksAndMessages(null)

            val layoutManager = binding.collection.layoutManager as LinearLayoutManager

            val currentItem =
                layoutManager.findFirstVisibleItemPosition()
            autoScrollTask.position = min(currentItem + 1, adapter.itemCount)

            // After a user touch, auto-scrolling resumes with a longer pause
            handler.postDelayed(autoScrollTask, 10000L)

        }))


        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // a hidden view does no UI work.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.banners.collect { items ->

                        when(items) {
                            is Result.Data -> {
                                val banners = items.data
                                // An empty list hides the whole carousel rather than leaving an
                                // empty strip; Empty and Loading also hide it, so the carousel is
                                // visible only with at least one banner.
                                if (banners.isEmpty()) {
                                    binding.root.visibility = View.GONE
                                } else {
                                    binding.root.visibility = View.VISIBLE
                                    adapter.submitList(banners)
                                }
                            }
                            is Result.Empty -> {
                                binding.root.visibility = View.GONE
                            }
                            is Result.Loading -> {
                                binding.root.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                launch {
                    // Each emitted id opens the category-from-banner destination with the id under
                    // "SHARE_ID"; the handler the router returns is called at once with the
                    // context and that bundle.
                    viewModel.bannersFlow.collect { id ->

                        navigationManager.getHandler(Destination.CATEGORY_FROM_BANNER)(
                            requireContext(), bundleOf(
                                "SHARE_ID" to id
                            )
                        )
                    }
                }
            }
        }
    }

    // Scroll changes are intentionally ignored.
    private object ScrollChangeListener : View.OnScrollChangeListener{
        override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        }

    }
}
