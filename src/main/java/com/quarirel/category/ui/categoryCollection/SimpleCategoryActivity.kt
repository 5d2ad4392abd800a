/*
 * Shows one category screen: it reads from the launch intent which category to show, asks
 * SimpleCategoryViewModel to load it by one of four ids, and places the filter fragment and the
 * banner fragment in their containers. Most of the view is set by viewModel.config flags read in
 * onCreate and by flows collected while the activity is started. These flows drive the search
 * panel, the products buttons, the banners, the loader and the title. The search panel is shown
 * and hidden only through showSearch and hideSearch, which the back button, the shadow and the
 * searchVisible flow call. Subcategory navigation goes through openCategory, and LAUNCHER.start
 * writes the extras that onCreate reads back.
 */
package com.quarirel.category.ui.categoryCollection

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.badge.BadgeDrawable
import app.banner2.BannerCollectionFragment
import app.banner2.BannerCollectionViewModel
import app.crash.BaseBindingActivity
import app.category.ui.CategoryCompletionCoroutine
import app.category.ui.CategoryConfig
import app.category.ui.CategoryFragment
import app.category.ui.CategoryTouchListener
import app.category.ui.CategoryViewHolderFactory
import app.category.ui.DealDetailCollector
import app.category.ui.EnterKeyListener
import category.FilterCategoryEnum
import app.category.ui.SearchKeywordCollector
import app.category.ui.SearchTextWatcher
import category.ShowMoreEnum
import app.category.ui.SimpleCategoryViewModel
import com.quarirel.mojemetrosk.R
import databinding.CategoryBinding
import ui.divider.AlternatingColorDecoration
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import app.notification.listener.NotificationListener
import logging.ErrorLogger
import app.navigation.Destination
import app.paging.ScrollDirection
import app.result.Result
import app.search.EntityKey
import entity.AttributeType
import util.StringUtils
import app.holder.ViewHolderFactory
import searchresult.ViewHolderType
import source.CategorySource
import app.display.ThemeUtils
import extensions.setOnClickWithThrottle as setOnClickThrottleLambda

class SimpleCategoryActivity : BaseBindingActivity<CategoryBinding>(),
    NotificationListener {

    /**
     * Activity-scoped view model shared by every collector and click handler in this class.
     */
    val viewModel: SimpleCategoryViewModel by viewModels()
    /**
     * Set only in onCreate when config.enableSearch is true; with search disabled it stays
     * uninitialized and reading it throws.
     */
    lateinit var adapter: CategoryViewHolderFactory<EntityKey>

    /**
     * Injected config, read here only for hasLoader; the rest of the screen is driven by
     * viewModel.config instead.
     */
    @Inject
    lateinit var config: CategoryConfig

    /**
     * Holder factories keyed by type, handed to the suggestion adapter together with
     * config.searchResultViewHolderType.
     */
    @Inject
    lateinit var searchResultViewHolders: MutableMap<ViewHolderType, Provider<ViewHolderFactory>>

    /**
     * Resource ids supplied to BaseBindingActivity; getHomeIconId is also used in onCreate to hide
     * the home icon when openMetadata is off.
     */
    override fun getLayoutRes(): Int = R.layout.simple_category_activity
    override fun getEndIconId(): Int = R.id.toolbar_back_button
    override fun getHomeIconId(): Int = R.id.toolbar_home_button
    override fun getTitleTextId(): Int = R.id.toolbar_title
    override fun getToolbarId(): Int = R.id.toolbar_with_home

    override fun createBinding(inflater: LayoutInflater): CategoryBinding {
        return CategoryBinding.inflate(inflater)
    }

    /**
     * Once started, launches one child coroutine per entry of config.itemsWithBadge, so each badge
     * query runs on its own; when onSearchQuery is null nothing is invoked.
     */
    override fun onToolbarCreated() {
        lifecycleScope.launchWhenStarted {
            for (s in viewModel.config.itemsWithBadge) {
                launch {
                    viewModel.config.onSearchQuery?.invoke(menuItemBadges, s)
                }
            }
        }
    }

    /**
     * Slides the suggestion panel up by its own height while fading it out over 200 ms, e.g. a 300
     * px panel ends at translationY -300. The shadow fades in parallel but becomes GONE only when
     * the panel's animation ends. The products button layout is made visible at once, before any
     * animation runs.
     */
    @Suppress("TooManyFunctions")
    fun hideSearch() {
        binding.showProductsButtonLayout.root.visibility = View.VISIBLE
        binding.autoSuggestLayout.animate().translationY(
            -1 * binding.autoSuggestLayout.height.toFloat()
        ).alpha(0f)
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.autoSuggestShadow.visibility = View.GONE
                }
            })

        binding.autoSuggestShadow.animate().alpha(0f).setDuration(200)
    }

    /**
     * Reverses hideSearch: the panel returns to translationY 0 and alpha 1, and the shadow fades
     * to half opacity. The shadow becomes VISIBLE only once the panel's animation ends, while the
     * products button layout hides immediately. onBackPressed relies on the panel's alpha reaching
     * exactly 1 here.
     */
    fun showSearch() {
        binding.autoSuggestLayout.animate().translationY(0f).alpha(1f)
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.autoSuggestShadow.visibility = View.VISIBLE
                }
            })

        binding.autoSuggestShadow.animate().alpha(0.5f).setDuration(200)
        binding.showProductsButtonLayout.root.visibility = View.GONE
    }

    override fun onBackPressed() {
        // Full alpha means the panel is fully shown, so Back only hides it; during an animation
        // alpha lies between 0 and 1, and Back cancels the search and leaves the screen.
        if (binding.autoSuggestLayout.alpha == 1f) {
            hideSearch()
        } else {
            viewModel.cancelSearch()
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        showBackArrow = true
        super.onCreate(savedInstanceState)

        // Missing int extras read as -1, the same value LAUNCHER.start skips writing for id, so -1
        // means absent throughout onCreate.
        val categoryId =
            intent.getIntExtra("SHARE_ID", -1)
        val key = intent.getStringExtra("CATEGORY_KEY")
        val name = intent.getStringExtra("CATEGORY_NAME")
        val metadataId = intent.getIntExtra("SHARE_DATA", -1)
        val productOrStockId = intent.getIntExtra(SHARE_DATA2, -1)
        val pageName = intent.getStringExtra("CATEGORY_DISPLAY_NAME")

        with(viewModel) {
            init()
            // A null or blank name leaves currentName untouched; tryEmit does not suspend, and its
            // result is ignored.
            name?.takeIf(String::isNotBlank)
                ?.let(currentName::tryEmit)
            // Only the first id present is used, in this order: metadata id, product or stock id,
            // category id, key. For example, start(id = 5, metadataId = 7) loads by metadata id 7,
            // yet 5 is still passed below to the banner fragment and the filter screen.
            when {
                metadataId != -1 -> viewModelScope.launch { getCategoryByMetadataId(metadataId) }
                productOrStockId != -1 -> viewModelScope.launch { getMetadataId(productOrStockId) }
                categoryId != -1 -> setCategoryId(categoryId)
                // A key alone sets the source and loads the key's config and the category in two
                // separate coroutines, so neither load waits for the other.
                !key.isNullOrBlank() -> {
                    setCategorySource(CategorySource.ByKey(null, key))
                    viewModelScope.launch { loadCategoryConfig(key) }
                    viewModelScope.launch { loadCategoryBy(categoryKey = key) }
                }
            }
            // Launched whichever id was chosen, including when none was present.
            viewModelScope.launch { loadRedFilterCategory() }
            // ENABLED and ALL_FILTERS both place a CategoryFragment with empty arguments in the
            // container; any other value leaves the container empty.
            when (viewModel.config.filterCategory) {
                FilterCategoryEnum.ENABLED -> {
                    supportFragmentManager.beginTransaction()
                        .replace(binding.simpleCategoryContainer.id, CategoryFragment().apply {
                            arguments = Bundle()
                        })
                        .commit()
                }

                FilterCategoryEnum.ALL_FILTERS -> {
                    supportFragmentManager.beginTransaction()
                        .replace(binding.simpleCategoryContainer.id, CategoryFragment().apply {
                            arguments = Bundle()
                        })
                        .commit()
                }

                else -> Unit
            }

        }
        // The banner fragment gets the key only when present, but always gets the category id,
        // even -1; the banner collector near the end of onCreate looks this fragment up by
        // container id.
        supportFragmentManager.beginTransaction()
            .replace(
                binding.bannerContainer.id,
                BannerCollectionFragment().apply {
                    arguments = Bundle().apply {
                        key?.let {
                            putString("CATEGORY_KEY", it)
                        }
                        putInt("SHARE_ID", categoryId)
                    }
                })
            .commit()


        // Opens the filter screen with the launch id and key, not with any id the view model
        // resolved from a metadata or product id.
        binding.simpleCategoryFilter.setOnClickThrottleLambda(lifecycleScope) {
            navigationManager.getHandler(Destination.DEAL_FILTER)(this, Bundle().apply {
                putInt("SHARE_ID", categoryId)
                putString("CATEGORY_KEY", key)
            })
        }

        binding.simpleCategoryQrCode.setOnClickThrottleLambda(lifecycleScope) {
            navigationManager.getHandler(Destination.EAN_SCAN)(this, Bundle())
        }

        // Touch and Enter handling of the search field are delegated to helper classes that
        // receive this activity.
        binding.filterSearch.setOnTouchListener(CategoryTouchListener(this))
        binding.filterSearch.setOnKeyListener(EnterKeyListener(this, 0))
        // The text translated for key t_search_min_length is passed to getSearchHint; the field's
        // hint itself is set from the searchHint flow below.
        getTranslatedTitle("t_search_min_length") { text ->
            viewModel.getSearchHint(text)
        }

        val btnIcon = BadgeDrawable(this)
        btnIcon.setCount(0)
        // The filter-on icon is resolved from the current theme. The button shows it from the
        // start when showFilter is set, and redFilter only ever switches to this icon; a false
        // value changes nothing.
        val filterVisibleIcon =
            ThemeUtils.resolveDrawable(this, R.attr.iconFilterOn)
        if (viewModel.config.showFilter) {
            this@SimpleCategoryActivity.binding.simpleCategoryFilter.visibility = View.VISIBLE
            this@SimpleCategoryActivity.binding.simpleCategoryFilter.setImageDrawable(
                filterVisibleIcon
            )
        } else {
            this@SimpleCategoryActivity.binding.simpleCategoryFilter.visibility = View.GONE
        }
        lifecycleScope.launchWhenStarted {
            viewModel.redFilter.collect { isEnabled ->
                if (isEnabled) {
                    this@SimpleCategoryActivity.binding.simpleCategoryFilter.setImageDrawable(
                        filterVisibleIcon
                    )
                }
            }
        }

        // Toolbar menu entries are replaced only when the config lists some; a null
        // viewHolderProvider leaves the actions map empty.
        if (viewModel.config.toolbarMenuItems.isNotEmpty()) {
            menuItems = viewModel.config.toolbarMenuItems
            menuItemActions =
                viewModel.config.viewHolderProvider?.invoke(this) ?: hashMapOf()
        }

        // findViewById may return null, in which case the hide is skipped.
        if (!viewModel.config.openMetadata) {
            findViewById<ImageView>(getHomeIconId())?.visibility = View.GONE
        }

        if (viewModel.config.showQrButton) {
            binding.simpleCategoryQrCode.visibility = View.VISIBLE
        } else {
            binding.simpleCategoryQrCode.visibility = View.GONE
        }

        // With search disabled the field is hidden and no adapter, decoration or text watcher is
        // installed, so adapter stays uninitialized.
        if (!viewModel.config.enableSearch) {
            binding.filterSearchLayout.visibility = View.GONE
        } else {
            binding.filterSearchLayout.visibility = View.VISIBLE

            // Suggestion clicks are routed by kind. A non-station item's identifier is parsed as
            // the category id, falling back to -1: identifier "12" opens category 12, "x12" opens
            // -1, always with a null key.
            adapter = CategoryViewHolderFactory(
                searchResultViewHolders,
                viewModel.config.searchResultViewHolderType,
                lifecycleScope
            ) { item: EntityKey ->
                // A keyword's suggestion searches its word, as Enter does; the others open their category.
                if (item.kind == AttributeType.STATION) viewModel.viewModelScope.launch { viewModel.bannerChannel.send(StringUtils.fromHtml(item.name).toString()) }
                else openCategory(item.identifier.toIntOrNull() ?: -1, null, item.name)
            }

            binding.autoSuggestList.adapter = adapter
            binding.autoSuggestList.layoutManager = LinearLayoutManager(this)
            // Each new suggestion list is handed to submitList while the activity is started.
            lifecycleScope.launchWhenStarted { viewModel.suggestions.collect(adapter::submitList) }

            // Colors are read from the current theme attributes
            val dividerColor = theme.obtainStyledAttributes(intArrayOf(R.attr.dividerColor))
                .run { getColor(0, 0).also { recycle() } }
            // As with dividerColor, the attribute array is recycled once read, and a missing
            // attribute yields color 0.
            val surfaceColor = theme.obtainStyledAttributes(intArrayOf(R.attr.surface))
                .run { getColor(0, 0).also { recycle() } }
            // NO_POSITION as the index appends this decoration after any already added.
            binding.autoSuggestList.addItemDecoration(
                AlternatingColorDecoration(
                    dividerColor,
                    surfaceColor
                ), RecyclerView.NO_POSITION
            )

            // A new text watcher is built with this activity and added to the field in each
            // onCreate.
            val filterWatcher = SearchTextWatcher(this)

            with(binding.filterSearch) {
                addTextChangedListener(filterWatcher)
            }

            // Tapping the half-transparent shadow behind the suggestions closes the panel,
            // throttled like the other buttons.
            binding.autoSuggestShadow.setOnClickThrottleLambda(lifecycleScope) {
                hideSearch()
            }
        }

        // DISABLED keeps only the rectangular button, whose clickability follows
        // productsAvailable. ENABLED keeps only the round button, whose layout visibility and
        // clickability follow showProductsButtonVisibility. Any other value wires neither button.
        when (viewModel.config.showMoreProducts) {
            ShowMoreEnum.DISABLED -> {
                binding.showProductsButtonLayout.showProductsButtonRound.visibility = View.GONE
                lifecycleScope.launchWhenStarted {
                    viewModel.productsAvailable.collect {
                        with(binding) {
                            showProductsButtonLayout.showProductsButton.isClickable =
                                it
                            showProductsButtonLayout.root.isClickable = it
                        }
                    }
                }

                binding.showProductsButtonLayout.showProductsButton.setOnClickThrottleLambda(
                    lifecycleScope
                ) {
                    // Both buttons open the subcategory screen with the launch id, key and display
                    // name.
                    openCategory(categoryId, key, pageName)
                }
            }

            ShowMoreEnum.ENABLED -> {
                binding.showProductsButtonLayout.showProductsButton.visibility = View.GONE
                lifecycleScope.launchWhenStarted {
                    viewModel.showProductsButtonVisibility.collect {
                        binding.showProductsButtonLayout.root.visibility =
                            if (it) View.VISIBLE else View.GONE
                        binding.showProductsButtonLayout.root.isClickable = it
                        binding.showProductsButtonLayout.showProductsButtonRound.isClickable = it
                    }
                }
                binding.showProductsButtonLayout.showProductsButtonRound.setOnClickThrottleLambda(
                    lifecycleScope
                ) {
                    openCategory(categoryId, key, pageName)
                }
            }

            else -> Unit
        }

        // When launched with showAutoSuggest, the keyboard is forced visible and the search panel
        // opens with the field focused.
        val showAutoSuggest = intent.getBooleanExtra("SHARE_BOOL", false)
        if (showAutoSuggest) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            showSearch()
            binding.filterSearch.requestFocus()
        }

        // All collectors below run as children of one coroutine that is suspended while the
        // activity is below STARTED.
        lifecycleScope.launchWhenStarted {
            if (config.hasLoader) {
                launch {
                    viewModel.loaderState.collect {
                        binding.categoryLoaderErrorState.visibility =
                            if (it) View.VISIBLE else View.GONE
                    }
                }
            }
            launch {
                // Each emitted name opens a subcategory under that name, using the launch id and
                // key.
                viewModel.underCategory.collect { openCategory(categoryId, key, it) }
            }
            launch {
                viewModel.currentName.collect { setTitle(it) }
            }
            launch {
                viewModel.searchVisible.collect { if (it) showSearch() else hideSearch() }
            }
            launch {
                viewModel.searchHint.collect { binding.filterSearch.hint = it }
            }
            launch {
                viewModel.productsLabel.collect {
                    binding.showProductsButtonLayout.showProductsButtonText.text = it
                }
            }
            // The banner row shows while the category has banners, as its BannerCollectionFragment loaded them.
            launch {
                // The non-null assertion relies on the banner fragment added earlier in onCreate.
                // Any state other than Result.Data counts as no banners. Example: counts [0, 3]
                // show the row, while [0, 0] or a loading state hide it.
                ViewModelProvider(supportFragmentManager.findFragmentById(binding.bannerContainer.id)!!)[BannerCollectionViewModel::class.java].state
                    .collect { state -> viewModel.bannerVisible.value = (state as? Result.Data)?.data.orEmpty().any { it.count > 0 } }
            }
            launch {
                viewModel.bannerVisible.collect {
                    binding.bannerContainer.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
            launch {
                viewModel.contentVisible.collect {
                    binding.categoryContainers.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
            launch {
                // Each emission scrolls the content container back to its top-left corner.
                viewModel.scrollToTop.collect { binding.categoryContainers.scrollTo(0, 0) }
            }
            launch {
                viewModel.showLoadingBanner.collect {
                    // The round button is disabled while the loading banner shows.
                    binding.showProductsButtonLayout.showProductsButtonRound.isEnabled = !it
                }
            }
            launch {
                // Any emission finishes the activity.
                viewModel.closeScreen.collect { finish() }
            }
            // A category opened by its metadata's id routes on to its article or its category.
            launch { DealDetailCollector(this@SimpleCategoryActivity, this@SimpleCategoryActivity)() }
            // A missing key is passed as an empty string.
            launch { SearchKeywordCollector(this@SimpleCategoryActivity, this@SimpleCategoryActivity, categoryId, key ?: "")() }
            launch { CategoryCompletionCoroutine(this@SimpleCategoryActivity, this@SimpleCategoryActivity)() }
        }
    }

    /**
     * Logs every scroll change. Then, only when showFloatingActionButton is set, SCROLL_DOWN plays
     * anim_up and disables clicks on the button layout, and SCROLL_UP plays anim_down and
     * re-enables them. A view animation leaves the touch area in place, so clickability is
     * switched explicitly. Other directions are ignored.
     */
    @Suppress("NestedBlockDepth")
    override fun onNotificationChanged(scroll: ScrollDirection) {
        ErrorLogger.e("Scroll state is $scroll")
        if (viewModel.config.showFloatingActionButton) {
            when (scroll) {
                ScrollDirection.SCROLL_UP -> {
                    binding.showProductsButtonLayout.root.startAnimation(
                        AnimationUtils.loadAnimation(
                            this,
                            R.anim.anim_down
                        )
                    )
                    binding.showProductsButtonLayout.root.isClickable = true
                }

                ScrollDirection.SCROLL_DOWN -> {
                    binding.showProductsButtonLayout.root.startAnimation(
                        AnimationUtils.loadAnimation(
                            this,
                            R.anim.anim_up
                        )
                    )
                    binding.showProductsButtonLayout.root.isClickable = false
                }

                else -> Unit
            }
        }
    }

    /**
     * Cancels the running search, then opens the subcategory screen. Besides the name, id and key,
     * it always passes SHARE_DATA = 1 and AVAILABILITY = AVAILABLE. Finally it sets go_up and stay
     * as the pending transition.
     */
    fun openCategory(categoryId: Int, key: String?, name: String?) {
        viewModel.cancelSearch()
        navigationManager.getHandler(Destination.UNDER_CATEGORY)
            .invoke(
                this,
                Bundle().apply {
                    putString("CATEGORY_DISPLAY_NAME", name)
                    putInt("SHARE_DATA", 1)
                    putString("AVAILABILITY", "AVAILABLE")
                    putInt("SHARE_ID", categoryId)
                    putString("CATEGORY_KEY", key)
                }
            )
        overridePendingTransition(R.anim.go_up, R.anim.stay)
    }

    /**
     * Builds the intent that onCreate reads. Null arguments are omitted, so onCreate sees -1 or
     * null, and an id of -1 is omitted too. categoryName is always written, so the default empty
     * name reaches onCreate as blank and leaves the title alone.
     */
    @Suppress("TooManyFunctions")
    companion object LAUNCHER {

        /**
         * Extra key for the product or stock id, shared by start and onCreate.
         */
        private const val SHARE_DATA2 = "SHARE_DATA2"

        fun start(
            context: Context,
            id: Int? = null,
            categoryKey: String? = null,
            categoryName: String? = "",
            metadataId: Int? = null,
            productOrStockId: Int? = null,
            showAutoSuggest: Boolean = false
        ) {
            context.startActivity(Intent(
                context,
                SimpleCategoryActivity::class.java
            ).apply {
                putExtra("CATEGORY_NAME", categoryName)
                id?.takeIf { it != -1 }?.let {
                    putExtra("SHARE_ID", it)
                }
                categoryKey?.let {
                    putExtra("CATEGORY_KEY", it)
                }
                metadataId?.let {
                    putExtra("SHARE_DATA", it)
                }
                productOrStockId?.let {
                    putExtra(SHARE_DATA2, it)
                }
                putExtra("SHARE_BOOL", showAutoSuggest)
            })
        }
    }
}
