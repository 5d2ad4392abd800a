/*
 * Shows a category listing screen. onCreate reads the launch intent's extras, initializes the view
 * model with them and, on first creation only, places the fragment built by config into the
 * container. The config flags decide whether the sorting tabs, the filter button with its count
 * badge, extra menu items and the search title appear. Observers and the filter setup run in
 * lifecycle-bound coroutines. The three select methods mark one sorting tab active and recolor all
 * three, and back presses go to the paging fragment first.
 */
package com.quarirel.category.ui.underCategory

import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.badge.BadgeDrawable
import app.category.mapping.UnderCategoryViewModel
import app.category.underCategory.CategoryObserver
import app.category.underCategory.CategoryScreenState
import app.category.underCategory.DealIdObserver
import app.category.underCategory.EventObserver
import app.category.underCategory.KeywordTextBinder
import app.category.underCategory.MessageObserver
import app.category.underCategory.SetupFilterCoroutine
import app.category.underCategory.SubtitleTextBinder
import app.category.underCategory.TitleTextBinder
import app.category.underCategory.UnderCategoryItemsCountObserver
import app.category.underCategory.UnderCategoryObserver
import app.category.underCategory.UnderCategoryTitleObserver
import app.crash.BaseBindingActivity
import app.display.SortOrder
import app.display.ThemeUtils
import app.paging.PagingFragment
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.mojemetrosk.R
import com.quarirel.mojemetrosk.databinding.UnderCategoryActivityBinding
import app.category.underCategory.RefreshAction
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch

class UnderCategoryActivity : BaseBindingActivity<UnderCategoryActivityBinding>() {
    override fun getTitleTextId(): Int = R.id.toolbar_title
    override fun getEndIconId(): Int = R.id.toolbar_back_button
    override fun getToolbarId(): Int = R.id.toolbar_with_home
    override fun getHomeIconId(): Int = R.id.toolbar_home_button

    /**
     * Must be assigned before onCreate runs, because onCreate reads it to build the view model,
     * the fragment and every optional section.
     */
    lateinit var config: CategoryScreenState
    /**
     * Assigned in onCreate from config; onBackPressed calls clearFilters on it, so a back press
     * before onCreate would throw for an uninitialized lateinit.
     */
    lateinit var viewModel: UnderCategoryViewModel<out IEntityIdentifiable<*>, *>

    override fun createBinding(inflater: LayoutInflater) = UnderCategoryActivityBinding.inflate(inflater, null, false)

    /**
     * If the paging fragment's scrollToTop returns false, the press is consumed and nothing else
     * happens. In every other case the filters are cleared before the base handling leaves the
     * screen.
     */
    override fun onBackPressed() {
        val screen = supportFragmentManager.findFragmentById(R.id.under_category_container)
        if (screen is PagingFragment<*> && !screen.scrollToTop()) return
        viewModel.clearFilters()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        showBackArrow = true
        super.onCreate(savedInstanceState)
        
        // -1 means no id was passed; it decides below whether SHARE_ID is copied into the fragment
        // arguments.
        val shareId = intent.getIntExtra("SHARE_ID", -1)

        val categoryKey = intent.getStringExtra("CATEGORY_KEY")
        val shareType = intent.getIntExtra("SHARE_DATA", 1)
        val categoryDisplayName = intent.getStringExtra("CATEGORY_NAME")
        // A price of 0.0 becomes null, so a sent 0.0 and a missing extra are treated the same. For
        // example, PRICE_FROM 0.0 gives null, and no PRICE_FROM is put into the fragment
        // arguments.
        val priceFrom = intent.getDoubleExtra("PRICE_FROM", 0.0).takeIf { it != 0.0 }
        val priceTo = intent.getDoubleExtra("PRICE_TO", 0.0).takeIf { it != 0.0 }
        val attributes = intent.getIntArrayExtra("ATTRIBUTES")
        // Display name handed on to the fragment
        val categoryDisplayNameArg = intent.getStringExtra("CATEGORY_DISPLAY_NAME")
        
        val keyword = intent.getStringExtra("KEYWORD") ?: ""
        val sort = intent.getStringExtra("SORTING") ?: ""
        val isSearchResultShare = intent.getBooleanExtra("IS_SEARCH_RESULT", false)

        // Built before initialize and before any observer starts, since everything after this
        // point goes through viewModel.
        viewModel = config.createViewHolder(this, viewModelFactory)
        
        // Initialize ViewModel
        viewModel.initialize(
            parentCategoryId = shareId,
            parentCategoryKey = categoryKey,
            categoryKey = keyword,
            selectedFiltersCount = shareType,
            minPrice = priceFrom,
            maxPrice = priceTo,
            brandIds = attributes,
            filtersApplied = isSearchResultShare
        )

        // Set Title
        if (!categoryDisplayName.isNullOrBlank()) {
             setTitle(categoryDisplayName)
        }

        // Create and add fragment
        val arguments = Bundle()
        // Only extras that were really present are copied. CATEGORY_KEY is always put and may be
        // null, and KEYWORD is always put and falls back to an empty string.
        if (shareId != -1) arguments.putInt("SHARE_ID", shareId)
        arguments.putString("CATEGORY_KEY", categoryKey)
        if (priceFrom != null) arguments.putDouble("PRICE_FROM", priceFrom)
        if (priceTo != null) arguments.putDouble("PRICE_TO", priceTo)
        if (attributes != null) arguments.putIntArray("ATTRIBUTES", attributes)
        if (categoryDisplayNameArg != null) arguments.putString("CATEGORY_DISPLAY_NAME", categoryDisplayNameArg)
        arguments.putString("KEYWORD", keyword)
        
        // Runs only on first creation; on recreation the fragment restored into the container
        // is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.under_category_container, config.fragmentFactory(arguments))
            }
        }
        
        if (config.expanded) {
            binding.sorting.root.setVisibility(View.VISIBLE)
            
            // Update sorting state from intent
            if (sort.isNotBlank()) {
                // valueOf throws IllegalArgumentException for a name that is not a SortOrder
                // constant. Blank values skip this, leaving no tab activated. RELEVANCE maps to
                // the third view, PRICE_ASC to the second and PRICE_DESC to the first.
                when (SortOrder.valueOf(sort)) {
                    SortOrder.RELEVANCE -> selectRelevance()
                    SortOrder.PRICE_ASC -> selectPriceLow()
                    SortOrder.PRICE_DESC -> selectPriceHigh()
                }
            }

            binding.sorting.thirdView.root.setOnClickListener { selectRelevance() }
            binding.sorting.firstView.root.setOnClickListener { selectPriceHigh() }
            binding.sorting.secondView.root.setOnClickListener { selectPriceLow() }
        } else {
            binding.sorting.root.setVisibility(View.GONE)
        }

        if (config.collapsed) {
            binding.underCategoryFilterFrame.setVisibility(View.VISIBLE)
            // Setup Filter Icon
             val badgeBackground = ThemeUtils.resolveDrawable(this, R.attr.iconFilterOn)
            val badge = BadgeDrawable(this)
            badge.setCount(0)
            // Above API 23 the badge is layered over the filter icon in a single image. Otherwise
            // the icon and the badge go into two separate image views.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                val layers = LayerDrawable(arrayOf(badgeBackground, badge))
                binding.underCategoryFilter.setImageDrawable(layers)
            } else {
                binding.underCategoryFilterBadge.setImageDrawable(badge)
                binding.underCategoryFilter.setImageDrawable(badgeBackground)
            }
            // Taps are throttled through lifecycleScope, so rapid repeated taps do not each
            // trigger RefreshAction.
            binding.underCategoryFilter.setOnClickWithThrottle(lifecycleScope, RefreshAction(this))
            
             // Receives the same badge instance that was just drawn, along with the share id and
             // category key. It runs once the activity reaches STARTED and is cancelled with the
             // lifecycle.
             lifecycleScope.launchWhenStarted {
                with(SetupFilterCoroutine(this@UnderCategoryActivity, badge, shareId, categoryKey)) { setupFilter() }
            }

        } else {
            binding.underCategoryFilterFrame.setVisibility(View.GONE)
        }

        // Menu items are replaced only when config supplies some. A missing actionsProvider leaves
        // an empty action map.
        if (config.items.isNotEmpty()) {
            menuItems = config.items
            menuItemActions = config.actionsProvider?.invoke(this) ?: HashMap()
        }
        
        if (!config.showSorting) {
            // Safe call: if the toolbar layout has no home icon view, nothing is hidden.
            findViewById<ImageView>(getHomeIconId())?.setVisibility(View.GONE)
        }
        
        // Sorting button text binding
        getTranslatedTitle("t_sort_relevance", TitleTextBinder(this))
        getTranslatedTitle("t_sort_cheapest", SubtitleTextBinder(this))
        getTranslatedTitle("t_sort_mostExpensive", KeywordTextBinder(this))
        
        if (config.showSearchBar) translateTitle("t_assortment")

        // Start Observers
        lifecycleScope.launchWhenStarted {
            // Each observer gets its own child coroutine, so one that suspends indefinitely does
            // not block the others. All of them pause below STARTED and end when the lifecycle is
            // destroyed.
            launch { UnderCategoryItemsCountObserver(this@UnderCategoryActivity).observe() }
            launch { UnderCategoryTitleObserver(this@UnderCategoryActivity).observe() }
            launch { DealIdObserver(this@UnderCategoryActivity).start() }
            launch { CategoryObserver(this@UnderCategoryActivity).start() }
            launch { UnderCategoryObserver(this@UnderCategoryActivity).start() }
            launch { MessageObserver(this@UnderCategoryActivity).start() }
            launch { EventObserver(this@UnderCategoryActivity).start() }
        }
    }

    override fun onToolbarCreated() {
        // Starts one coroutine per key in config.categoryKeys, each passing menuItemBadges and
        // that key to onSearch. With a null onSearch, each coroutine does nothing, and an empty
        // key list launches none.
        lifecycleScope.launchWhenStarted {
            config.categoryKeys.forEach { key ->
                launch {
                    config.onSearch?.invoke(menuItemBadges, key)
                }
            }
        }
    }

    /**
     * Each select method activates exactly one tab and clears the other two, so at most one tab is
     * active. The colors are then recomputed from that state.
     */
    fun selectPriceLow() {
        binding.sorting.secondView.root.isActivated = true
        binding.sorting.firstView.root.isActivated = false
        binding.sorting.thirdView.root.isActivated = false
        updateSortingColors()
    }

    fun selectPriceHigh() {
        binding.sorting.firstView.root.isActivated = true
        binding.sorting.secondView.root.isActivated = false
        binding.sorting.thirdView.root.isActivated = false
        updateSortingColors()
    }

    fun selectRelevance() {
        binding.sorting.thirdView.root.isActivated = true
        binding.sorting.firstView.root.isActivated = false
        binding.sorting.secondView.root.isActivated = false
        updateSortingColors()
    }

    /**
     * Reads isActivated, so it must run after the flags are set. Active tabs get onSecondaryH text
     * and a secondary-tinted background. Inactive tabs get onBackgroundP text and a dividerColor
     * tint.
     */
    fun updateSortingColors() {
        listOf(
            binding.sorting.thirdView.root,
            binding.sorting.secondView.root,
            binding.sorting.firstView.root
        ).forEach { button ->
            val textView = button.findViewById<TextView>(R.id.sorting_button_text)!!
            if (button.isActivated) {
                // Each TypedArray is recycled right after reading. If the attribute is missing
                // from the theme, the color falls back to 0.
                val color = theme.obtainStyledAttributes(intArrayOf(R.attr.onSecondaryH)).let {
                    val c = it.getColor(0, 0)
                    it.recycle()
                    c
                }
                textView.setTextColor(color)
                
                val bottomBorder = button.background
                val tintColor = theme.obtainStyledAttributes(intArrayOf(R.attr.secondary)).let {
                    val c = it.getColor(0, 0)
                    it.recycle()
                    c
                }
                bottomBorder.setTint(tintColor)
            } else {
                val color = theme.obtainStyledAttributes(intArrayOf(R.attr.onBackgroundP)).let {
                    val c = it.getColor(0, 0)
                    it.recycle()
                    c
                }
                textView.setTextColor(color)
                
                val bottomBorder = button.background
                val tintColor = theme.obtainStyledAttributes(intArrayOf(R.attr.dividerColor)).let {
                    val c = it.getColor(0, 0)
                    it.recycle()
                    c
                }
                bottomBorder.setTint(tintColor)
            }
        }
    }
}
