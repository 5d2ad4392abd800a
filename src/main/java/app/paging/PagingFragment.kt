package app.paging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import app.crash.TitleHost
import app.display.ThemeUtils
import app.navigation.NavigationRouter
import app.notification.listener.NotificationListener
import app.translation.TranslationSource
import app.ui2.InjectingFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.mojemetrosk.R
import config.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.divider.SpacingDecoration

/**
 * A titled list that pages its items from the view model's pagingFlow. The list, its loading
 * shimmer and its error state are switched by StateObserver from the view model's dataFlow;
 * subclasses give the adapter, the layout manager and the view model.
 */
abstract class PagingFragment<T : IEntityIdentifiable<T>> : InjectingFragment() {

    @Inject
    @get:JvmName("injectedViewModelFactory")
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var translator: TranslationSource

    /** The router, which the lists' rows open their links through. */
    lateinit var navigationManager: NavigationRouter

    /** Told of the list's scroll direction, when the host listens for it. */
    var scrollCallback: NotificationListener? = null

    lateinit var binding: PagingFragmentBinding
        private set

    lateinit var pagingAdapter: PagingListAdapter<T>
        private set

    /** While true, an error replaces the list and a load shows the loading state. */
    var hasPendingLoad = true
    var hasLoadingState = true
    var showsCollectionTitle = true

    /** Translation keys of the count label for 1, for 2 to 4 and for 0 or 5 and more items. */
    open val countLabelKeys: Triple<String, String, String>? = null

    private var listPadding = floatArrayOf(0f, 0f, 0f, 0f)
    private var titlePadding: Pair<Float, Float>? = null
    private var itemSpacing: FloatArray? = null
    private var loadingRowLayout: Int? = null

    /** Decorations added to the list when its view is made. */
    var dividers: List<RecyclerView.ItemDecoration> = emptyList()

    abstract fun createAdapter(): PagingListAdapter<T>

    abstract fun getViewModel(): PagingViewModel<T, *>

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    fun getViewModelFactory(): ViewModelFactory = viewModelFactory

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModelFactory

    fun setListPadding(left: Float = 0f, top: Float = 0f, right: Float = 0f, bottom: Float = 0f) {
        listPadding = floatArrayOf(left, top, right, bottom)
    }

    fun setItemSpacing(start: Float, inner: Float, end: Float, bottom: Float) {
        itemSpacing = floatArrayOf(start, inner, end, bottom)
    }

    /**
     * The same spacing around every row: left and right at the row's sides, top between the rows
     * and after the last (written from its callers: the member was missing).
     */
    fun setUniformSpacing(left: Float = 0f, top: Float = 0f, right: Float = 0f) {
        setItemSpacing(left, top, right, top)
    }

    fun setLinearSpacing(left: Float = 0f, top: Float = 0f, right: Float = 0f, bottom: Float = 0f) {
        setItemSpacing(left, top, right, bottom)
    }

    /**
     * Applies the list's padding again, once the view is there (written from its caller,
     * VoucherCollectionFragment's onStart: the member was missing).
     */
    fun updateSpacing() = binding.recyclerView.setPadding(
        ThemeUtils.dpToPx(listPadding[0]), ThemeUtils.dpToPx(listPadding[1]),
        ThemeUtils.dpToPx(listPadding[2]), ThemeUtils.dpToPx(listPadding[3])
    )

    /**
     * Scrolls the list back to its top; true when it was there already (written from its callers,
     * the under-category screens' back, which leaves only from the top: the member was missing).
     */
    fun scrollToTop(): Boolean = !binding.recyclerView.canScrollVertically(-1).also { if (it) binding.recyclerView.scrollToPosition(0) }

    /**
     * Shows rows of the given layout in the loading shimmer, a page of them, in place of its
     * default placeholder (written from its callers: the member was missing). Callers set it before
     * the view is made (onAttach), so it applies when the view is.
     */
    fun loadingPageCount(rowLayout: Int) {
        loadingRowLayout = rowLayout
        if (view != null) applyLoadingRows(rowLayout)
    }

    private fun applyLoadingRows(rowLayout: Int) {
        val rows = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        repeat(LOADING_ROWS) { layoutInflater.inflate(rowLayout, rows, true) }
        binding.pagingView.removeAllViews()
        binding.pagingView.addView(rows)
    }

    fun setTitlePadding(horizontalDp: Float, verticalDp: Float) {
        titlePadding = horizontalDp to verticalDp
        if (view != null) applyTitlePadding()
    }

    /**
     * Shows the title row's button, which runs the given action, as a widget's link to its whole
     * list (written from its callers: the member was missing).
     */
    fun showActionButton(action: () -> Unit) {
        binding.collectionTitle.findViewById<View>(R.id.paging_action_button)!!.apply {
            visibility = View.VISIBLE
            setOnClickListener { action() }
        }
    }

    /** Shows the icon of the given theme attribute before the list's title (written from its callers). */
    fun setIconFromAttribute(attr: Int) {
        binding.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(ThemeUtils.resolveDrawable(requireContext(), attr), null, null, null)
    }

    /** Shows the translation of the given key as the list's title. */
    fun setCountText(text: String) {
        translator.downloadTranslations(text, viewLifecycleOwner.lifecycleScope) { binding.titleText.text = it }
    }

    /**
     * Shows the translation of the given key as the host screen's title (written from its caller:
     * the member was missing).
     */
    fun setToolbarTitle(key: String) {
        (activity as? TitleHost)?.translateTitle(key)
    }

    /**
     * Shows the host's up arrow on its action bar, raised by the given elevation in dp (written
     * from its caller: the member was missing).
     */
    fun enableNavigationAndSearch(elevationDp: Float) {
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            elevation = ThemeUtils.dpToPx(elevationDp).toFloat()
        }
    }

    fun setItemCount(count: Int) {
        val keys = countLabelKeys
        if (keys == null) {
            binding.countText.text = count.toString()
            return
        }
        val key = when (count) {
            1 -> keys.first
            in 2..4 -> keys.second
            else -> keys.third
        }
        translator.downloadTranslations(key, viewLifecycleOwner.lifecycleScope) { label ->
            binding.countText.text = "$count $label"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.paging_fragment, container, false)
        val loading = view.findViewById<ShimmerFrameLayout>(R.id.paging_loading_state)!!
        binding = PagingFragmentBinding(
            view as FrameLayout,
            view.findViewById(R.id.paging_collection_title)!!,
            view.findViewById<TextView>(R.id.paging_title_text)!!,
            view.findViewById<TextView>(R.id.paging_count_text)!!,
            view.findViewById(R.id.paging_data_state)!!,
            view.findViewById<RecyclerView>(R.id.paging_recycler_view)!!,
            loading,
            loading,
            view.findViewById<ErrorStateView>(R.id.paging_error_state)!!
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        recyclerView.setPadding(
            ThemeUtils.dpToPx(listPadding[0]), ThemeUtils.dpToPx(listPadding[1]),
            ThemeUtils.dpToPx(listPadding[2]), ThemeUtils.dpToPx(listPadding[3])
        )
        recyclerView.clipToPadding = false
        recyclerView.layoutManager = createLayoutManager()
        itemSpacing?.let { recyclerView.addItemDecoration(SpacingDecoration(it[0], it[1], it[2], it[3], 2)) }
        dividers.forEach { recyclerView.addItemDecoration(it) }
        scrollCallback?.let { recyclerView.addOnScrollListener(ScrollListener(it)) }
        loadingRowLayout?.let { applyLoadingRows(it) }
        applyTitlePadding()
    }

    /**
     * The adapter is asked for once the fragment's activity is created and its view's state
     * restored: subclasses build it in onActivityCreated, from what was injected.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val recyclerView = binding.recyclerView
        pagingAdapter = createAdapter()
        pagingAdapter.coroutineScope = viewLifecycleOwner.lifecycleScope
        recyclerView.adapter = pagingAdapter

        pagingAdapter.addLoadStateListener(PagingStateObserver(this))

        val viewModel = getViewModel()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.pagingFlow.collectLatest { pagingAdapter.submitData(it) } }
                launch { StateObserver(this@PagingFragment).observe() }
                launch { ItemsObserver(this@PagingFragment).observe() }
            }
        }
    }

    private fun applyTitlePadding() {
        titlePadding?.let { (horizontal, vertical) ->
            val h = ThemeUtils.dpToPx(horizontal)
            val v = ThemeUtils.dpToPx(vertical)
            binding.collectionTitle.setPadding(h, v, h, v)
        }
    }

    private companion object {
        /** The rows that loadingPageCount shows while the first page loads. */
        const val LOADING_ROWS = 5
    }
}
