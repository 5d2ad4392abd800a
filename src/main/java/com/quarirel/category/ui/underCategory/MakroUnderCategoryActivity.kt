/*
 * Shows a category or search-result list screen and wires its controls to a view model. The
 * companion's start packs launch parameters into intent extras. onCreate reads them back with
 * matching keys and defaults, then initializes the view model and hosts a list fragment in
 * under_category_container. It also sets up the sorting buttons, search field, auto-suggest list,
 * filter badge and availability checkbox, and launches observer coroutines that run while the
 * activity is started. config and searchResultViewHolders are lateinit and are read inside
 * onCreate, so both must be assigned before that point or an UninitializedPropertyAccessException
 * is thrown.
 */
package com.quarirel.category.ui.underCategory

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.category.ui.CategoryViewHolderFactory
import app.category.ui.EnterKeyListener
import app.api.graphql.AvailabilityStatus
import app.badge.BadgeDrawable
import app.crash.BaseBindingActivity
import bindings.SortingBinding
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.mojemetrosk.R
import databinding.MakroUnderCategoryBinding
import app.display.SortOrder
import app.display.ThemeUtils
import ui.divider.AlternatingColorDecoration
import extensions.setOnClickWithThrottle
import app.holder.ViewHolderFactory
import javax.inject.Provider
import kotlinx.coroutines.launch
import app.paging.PagingFragment
import searchresult.ViewHolderType
import undercategory.ActivityClickListener
import undercategory.AvailabilityCheckListener
import app.category.underCategory.CategoryScreenState
import app.category.underCategory.EanScanAction
import app.category.underCategory.KeywordTextWatcher
import app.category.underCategory.MakroCategoryDataCoroutine
import app.category.underCategory.MakroCountObserver
import app.category.underCategory.MakroDealIdObserver
import app.category.underCategory.MakroLoadStateCoroutine
import app.category.underCategory.MakroMessageCoroutine
import app.category.underCategory.MakroMessageObserver
import app.category.underCategory.MakroUnderCategoryDataCoroutine
import app.category.underCategory.observeCategoryListCoroutine
import app.category.underCategory.observeSortingVisibilityCoroutine
import app.category.underCategory.PrimaryLabelSetter
import app.category.underCategory.FilterClickAction
import app.category.underCategory.SearchHintSetter
import app.category.underCategory.SearchSubmitAction
import app.category.underCategory.SecondaryLabelSetter
import app.category.underCategory.setupFilterCoroutine
import undercategory.SortClickListener
import app.category.underCategory.TertiaryLabelSetter
import app.category.underCategory.TitleTextSetter
import app.category.mapping.UnderCategoryViewModel
import app.article.collection.ArticleViewModel
import app.search.EntityKey

class MakroUnderCategoryActivity : BaseBindingActivity<MakroUnderCategoryBinding>() {

    companion object {

        /**
         * Builds the launch intent; nullable arguments are written only when present, so onCreate
         * falls back to its own defaults for them.
         */
        fun start(
            context: Context,
            shareId: Int?,
            categoryKey: String?,
            title: String,
            priceFrom: Double?,
            priceTo: Double?,
            attributes: List<Int>?,
            isSearchResult: Boolean,
            shareData: Int?,
            categoryDisplayName: String?,
            keyword: String?,
            sorting: String,
            availability: AvailabilityStatus?
        ) {
            val intent = Intent(context, MakroUnderCategoryActivity::class.java)
            // -1 is treated as "no share id"; onCreate also reads a missing SHARE_ID as -1, so
            // omitting it and passing -1 behave the same.
            shareId?.also { id -> if (id != -1) intent.putExtra("SHARE_ID", id) }
            categoryKey?.also { key -> intent.putExtra("CATEGORY_KEY", key) }
            // When absent, onCreate reads SHARE_DATA as 1.
            shareData?.also { data -> intent.putExtra("SHARE_DATA", data) }
            // The raw value is stored as a string, and onCreate parses it back with
            // AvailabilityStatus.valueOf.
            availability?.also { status -> intent.putExtra("AVAILABILITY", status.rawValue) }
            intent.putExtra("CATEGORY_NAME", title)
            intent.putExtra("PRICE_FROM", priceFrom)
            intent.putExtra("PRICE_TO", priceTo)

            // Stored as an IntArray so onCreate can read it with getIntArrayExtra.
            intent.putExtra("ATTRIBUTES", attributes?.toIntArray())
            intent.putExtra("IS_SEARCH_RESULT", isSearchResult)
            intent.putExtra("CATEGORY_DISPLAY_NAME", categoryDisplayName)
            intent.putExtra("KEYWORD", keyword)
            intent.putExtra("SORTING", sorting)

            // If an instance of this activity is already in the task, the activities above it are
            // finished and that instance receives the intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            context.startActivity(intent)
        }
    }

    /**
     * Supplies the view model and fragment factories, the view holder type, menu items, toolbar
     * badge keys and the showSorting/showFilter flags used during onCreate.
     */
    lateinit var config: CategoryScreenState

    /**
     * Assigned in onCreate and later cast to ArticleViewModel, so the model created by config has
     * to be one or the cast throws ClassCastException.
     */
    lateinit var viewModel: UnderCategoryViewModel<out IEntityIdentifiable<*>, *>

    /**
     * Inflates the layout without a parent and builds the binding by hand. findRequired records
     * each id before looking it up, so when a lookup returns null the run block exits and the
     * exception names that id. Some views are only checked for presence and are not passed to the
     * binding.
     */
    override fun createBinding(inflater: LayoutInflater): MakroUnderCategoryBinding {
        val view = inflater.inflate(R.layout.makro_under_category_activity, null, false)
        // id of the child looked up last, reported when it is missing
        var missingId = 0
        fun <T : View> findRequired(id: Int): T? {
            missingId = id
            return ViewBindings.findChildViewById(view, id)
        }
        run {
            val autoSuggestLayout = findRequired<LinearLayout>(R.id.auto_suggest_layout) ?: return@run
            val autoSuggestList = findRequired<RecyclerView>(R.id.auto_suggest_list) ?: return@run
            val autoSuggestShadow = findRequired<FrameLayout>(R.id.auto_suggest_shadow) ?: return@run
            val filterSettings = findRequired<LinearLayout>(R.id.filter_settings) ?: return@run
            val itemsCount = findRequired<TextView>(R.id.items_count) ?: return@run
            val itemsCountLoading = findRequired<ProgressBar>(R.id.items_count_loading) ?: return@run
            val onlyAvailableCheckbox = findRequired<CheckBox>(R.id.only_available_checkbox) ?: return@run
            findRequired<View>(R.id.search_shadow) ?: return@run
            val sortingView = findRequired<View>(R.id.sorting) ?: return@run
            val sorting = SortingBinding.bind(sortingView)
            findRequired<FrameLayout>(R.id.under_category_business_selector) ?: return@run
            findRequired<FrameLayout>(R.id.under_category_container) ?: return@run
            // The layout's root has to be a CoordinatorLayout, otherwise this cast throws.
            val root = view as CoordinatorLayout
            val underCategoryFilter = findRequired<ImageView>(R.id.under_category_filter) ?: return@run
            val underCategoryFilterBadge = findRequired<ImageView>(R.id.under_category_filter_badge) ?: return@run
            val underCategoryQrCode = findRequired<ImageView>(R.id.under_category_qr_code) ?: return@run
            val underCategorySearch = findRequired<EditText>(R.id.under_category_search) ?: return@run
            findRequired<LinearLayout>(R.id.under_category_search_bar) ?: return@run
            return MakroUnderCategoryBinding(
                root, autoSuggestLayout, autoSuggestList, autoSuggestShadow, filterSettings, itemsCount,
                itemsCountLoading, onlyAvailableCheckbox, sorting, underCategoryFilter, underCategoryFilterBadge,
                underCategoryQrCode, underCategorySearch
            )
        }
        // Reached only when a lookup above returned null; missingId then holds the id that failed.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getToolbarId(): Int? = R.id.toolbar_with_home
    /**
     * The view with this id is hidden in onCreate when config.showSorting is false.
     */
    override fun getHomeIconId(): Int? = R.id.toolbar_home_button
    override fun getEndIconId(): Int? = R.id.toolbar_back_button
    override fun getTitleTextId(): Int? = R.id.toolbar_title


    lateinit var searchResultViewHolders: @JvmSuppressWildcards Map<ViewHolderType, Provider<ViewHolderFactory>>


    /**
     * Each select method activates exactly one of the three sorting views, deactivates the other
     * two, then recolors all three.
     */
    fun selectSecondSorting() {
        binding.sorting.secondView.root.isActivated = true
        binding.sorting.firstView.root.isActivated = false
        binding.sorting.thirdView.root.isActivated = false
        refreshSortingColors()
    }

    fun selectFirstSorting() {
        binding.sorting.firstView.root.isActivated = true
        binding.sorting.secondView.root.isActivated = false
        binding.sorting.thirdView.root.isActivated = false
        refreshSortingColors()
    }

    fun selectThirdSorting() {
        binding.sorting.thirdView.root.isActivated = true
        binding.sorting.firstView.root.isActivated = false
        binding.sorting.secondView.root.isActivated = false
        refreshSortingColors()
    }

    /**
     * Activated views get onSecondaryH text on a secondary tint, and the others get onBackgroundP
     * text on a dividerColor tint. Each sorting view must contain sorting_button_text, or the !!
     * throws.
     */
    fun refreshSortingColors() {
        sequenceOf(binding.sorting.secondView.root, binding.sorting.firstView.root, binding.sorting.thirdView.root).forEach {
            if (it.isActivated) {
                it.findViewById<TextView>(R.id.sorting_button_text)!!.setTextColor(ThemeUtils.helper.getThemeColor(this, R.attr.onSecondaryH))
                it.background.setTint(ThemeUtils.helper.getThemeColor(this, R.attr.secondary))
            } else {
                it.findViewById<TextView>(R.id.sorting_button_text)!!.setTextColor(ThemeUtils.helper.getThemeColor(this, R.attr.onBackgroundP))
                it.background.setTint(ThemeUtils.helper.getThemeColor(this, R.attr.dividerColor))
            }
        }
    }

    override fun onBackPressed() {
        // Alpha is exactly 1 only when the suggestions are fully shown. During the 200 ms hide
        // animation it is lower, so a second press goes to the else branch.
        if (binding.autoSuggestLayout.alpha == 1f) {
            hideAutoSuggest()
        } else {
            val fragment = supportFragmentManager.findFragmentById(R.id.under_category_container)
            // A PagingFragment decides through scrollToTop. The activity closes and filters are
            // cleared only when it returns true; otherwise the press is consumed. Any other
            // fragment, or none, lets back proceed at once.
            if (fragment !is PagingFragment<*> || fragment.scrollToTop()) {
                viewModel.clearFilters()
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.showBackArrow = true

        super.onCreate(savedInstanceState)
        // These defaults mirror start: -1 means no share id and SHARE_DATA falls back to 1.
        val shareId = intent.getIntExtra("SHARE_ID", -1)
        val categoryKey = intent.getStringExtra("CATEGORY_KEY")
        val shareData = intent.getIntExtra("SHARE_DATA", 1)
        val availability = intent.getStringExtra("AVAILABILITY")?.let { AvailabilityStatus.valueOf(it) }
        val categoryName = intent.getStringExtra("CATEGORY_NAME")
        // A missing price extra reads as 0.0 and becomes null. An explicit bound of 0.0 is also
        // turned into null.
        val priceFrom = intent.getDoubleExtra("PRICE_FROM", .0).takeIf { it != .0 }
        val priceTo = intent.getDoubleExtra("PRICE_TO", .0).takeIf { it != .0 }
        val attributes = intent.getIntArrayExtra("ATTRIBUTES")
        val categoryDisplayName = intent.getStringExtra("CATEGORY_DISPLAY_NAME")
        val keyword = intent.getStringExtra("KEYWORD") ?: ""
        val sorting = intent.getStringExtra("SORTING") ?: ""
        val isSearchResult = intent.getBooleanExtra("IS_SEARCH_RESULT", false)

        // availability, categoryDisplayName and sorting are not passed to initialize; they are
        // applied to the views further down.
        viewModel = config.createViewHolder(this, viewModelFactory).also { vm ->
            vm.initialize(shareId, categoryKey, keyword, shareData, priceFrom, priceTo, attributes, isSearchResult)
        }

        // A blank or missing name leaves the title that was already set.
        categoryName?.also { if (it.isNotBlank()) setTitle(it) }

        // Uses the same keys as the intent. The share id is omitted when -1 and the optional
        // values when null, while CATEGORY_KEY and KEYWORD are always put, even as null or empty.
        val fragmentArgs = Bundle().apply {
            if (shareId != -1) putInt("SHARE_ID", shareId)
            putString("CATEGORY_KEY", categoryKey)
            priceFrom?.also { putDouble("PRICE_FROM", it) }
            priceTo?.also { putDouble("PRICE_TO", it) }
            attributes?.also { putIntArray("ATTRIBUTES", it) }
            categoryDisplayName?.also { putString("CATEGORY_DISPLAY_NAME", it) }
            putString("KEYWORD", keyword)
        }
        // A fresh fragment is built from these arguments only on first creation. After
        // recreation, the fragment the manager restored is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.under_category_container, config.fragmentFactory(fragmentArgs)).commit()
        }

        // A blank sorting leaves every button inactive and uncolored. Otherwise the name must
        // match a SortOrder constant or valueOf throws. The ordinal then picks the button: 0
        // selects the third view, 1 the second and 2 the first, and any higher ordinal selects
        // none.
        if (sorting.isNotBlank()) {
            SortOrder.valueOf(sorting).also { order ->
                when (order.ordinal) {
                    0 -> selectThirdSorting()
                    1 -> selectSecondSorting()
                    2 -> selectFirstSorting()
                }
            }
        }

        // The third and first views share SortClickListener with arguments 0 and 1. The second
        // view uses ActivityClickListener with 0, the same class the shadow gets with 1.
        binding.sorting.thirdView.root.setOnClickListener(SortClickListener(this, 0))
        binding.sorting.secondView.root.setOnClickListener(ActivityClickListener(this, 0))
        binding.sorting.firstView.root.setOnClickListener(SortClickListener(this, 1))
        // The keyword is set before the watcher is attached, so filling the field does not reach
        // KeywordTextWatcher.
        binding.underCategorySearch.setText(keyword)
        binding.underCategorySearch.addTextChangedListener(KeywordTextWatcher(this))
        binding.underCategorySearch.setOnKeyListener(EnterKeyListener(this, 1))

        // Stored in the adapter field and shared with the auto-suggest list below.
        adapter = CategoryViewHolderFactory(searchResultViewHolders, config.viewHolderType, lifecycleScope, SearchSubmitAction(this))
        binding.autoSuggestList.adapter = adapter
        binding.autoSuggestList.layoutManager = LinearLayoutManager(this)
        // Index -1 appends the decoration after any existing ones; its colors come from the
        // dividerColor and surface theme attributes.
        binding.autoSuggestList.addItemDecoration(AlternatingColorDecoration(with(applicationContext) {
            ThemeUtils.helper.getThemeColor(this, R.attr.dividerColor)
        }, with(applicationContext) {
            ThemeUtils.helper.getThemeColor(this, R.attr.surface)
        }), -1)
        binding.autoSuggestShadow.setOnClickListener(ActivityClickListener(this, 1))

        val autoSuggestFilterDrawable = ThemeUtils.helper.resolveDrawable(this, R.attr.iconFilterOn)
        // A count of 0 is the starting value; the same drawable is handed to setupFilterCoroutine,
        // which can update it later.
        val filterBadgeDrawable = BadgeDrawable(this)
        filterBadgeDrawable.setCount(0)

        // Above API 23 the badge is layered onto the filter icon in one drawable. On API 23 and
        // below it is shown in the separate underCategoryFilterBadge view. Both paths use the same
        // badge drawable.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val layerDrawable = LayerDrawable(arrayOf(autoSuggestFilterDrawable, filterBadgeDrawable))
            binding.underCategoryFilter.setImageDrawable(layerDrawable)
        } else {
            binding.underCategoryFilterBadge.setImageDrawable(filterBadgeDrawable)
            binding.underCategoryFilter.setImageDrawable(autoSuggestFilterDrawable)
        }

        binding.underCategoryFilter.setOnClickWithThrottle(lifecycleScope, FilterClickAction(this))

        // launchWhenStarted suspends this work whenever the activity is below STARTED, and
        // lifecycleScope cancels it on destroy.
        lifecycleScope.launchWhenStarted { setupFilterCoroutine(this@MakroUnderCategoryActivity, filterBadgeDrawable, shareId, categoryKey) }
        // The trigger is true and the checkbox is checked only when an availability extra was
        // passed.
        (viewModel as ArticleViewModel).apply { refreshTrigger.value = availability != null }
        // The checked state is set before the listener is attached, so the initial value does not
        // reach AvailabilityCheckListener.
        binding.onlyAvailableCheckbox.isChecked = availability != null
        getTranslatedTitle("t_show_only_available", TitleTextSetter(this))
        binding.onlyAvailableCheckbox.setOnCheckedChangeListener(AvailabilityCheckListener(this, 0))

        // Menu items are replaced only when config has some; with no actionsProvider the actions
        // fall back to an empty map.
        if (config.items.isNotEmpty()) {
            menuItems = config.items
            menuItemActions = config.actionsProvider?.invoke(this) ?: hashMapOf()
        }

        if (!config.showSorting) {
            // getHomeIconId returns a non-null id here, so the !! holds.
            findViewById<ImageView>(getHomeIconId()!!)?.visibility = View.GONE
        }

        // showFilter controls the QR code button and its throttled EAN scan action.
        if (config.showFilter) {
            binding.underCategoryQrCode.visibility = View.VISIBLE
            binding.underCategoryQrCode.setOnClickWithThrottle(lifecycleScope, EanScanAction(this))
        } else {
            binding.underCategoryQrCode.visibility = View.GONE
        }

        // Loads the translated search hint and the three sort button labels through their setter
        // callbacks.
        getTranslatedTitle("t_search_min_length", SearchHintSetter(this))
        getTranslatedTitle("t_sort_relevance", PrimaryLabelSetter(this))
        getTranslatedTitle("t_sort_cheapest", SecondaryLabelSetter(this))
        getTranslatedTitle("t_sort_mostExpensive", TertiaryLabelSetter(this))

        // Nine child coroutines run concurrently under one launchWhenStarted block. They are
        // suspended together when the activity leaves STARTED and cancelled with lifecycleScope.
        lifecycleScope.launchWhenStarted {
            launch { MakroCountObserver(this@MakroUnderCategoryActivity).start() }
            launch { MakroMessageObserver(this@MakroUnderCategoryActivity).start() }
            launch { MakroDealIdObserver(this@MakroUnderCategoryActivity).start() }
            launch { MakroCategoryDataCoroutine(this@MakroUnderCategoryActivity).run() }
            launch { MakroUnderCategoryDataCoroutine(this@MakroUnderCategoryActivity).run() }
            launch { MakroMessageCoroutine(this@MakroUnderCategoryActivity).run() }
            launch { MakroLoadStateCoroutine(this@MakroUnderCategoryActivity).run() }
            launch { observeSortingVisibilityCoroutine(this@MakroUnderCategoryActivity) }
            launch { observeCategoryListCoroutine(this@MakroUnderCategoryActivity) }
        }
    }

    /**
     * Updates every toolbar badge listed in the config, each in its own coroutine.
     */
    override fun onToolbarCreated() {
        lifecycleScope.launchWhenStarted {
            for (key in config.categoryKeys) {
                launch {
                    // With no onSearch callback in config, each launched child finishes
                    // immediately.
                    config.onSearch?.invoke(menuItemBadges, key)
                }
            }
        }
    }

    /**
     * filterSettings is shown at once. The suggestion layout slides up by its own height while
     * fading to 0 over 200 ms; for a height of 300 px it ends at translationY -300. The shadow
     * fades in parallel and becomes GONE only when the layout's animation ends.
     */
    fun hideAutoSuggest() {
        binding.filterSettings.visibility = View.VISIBLE
        binding.autoSuggestLayout.animate().translationY(binding.autoSuggestLayout.height * -1f).alpha(0f).setDuration(200).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.autoSuggestShadow.visibility = View.GONE
            }
        })
        binding.autoSuggestShadow.animate().alpha(0f).setDuration(200)
    }

    /**
     * Assigned in onCreate before the auto-suggest list uses it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: CategoryViewHolderFactory<EntityKey>
}
