/*
 * Shows a searchable attribute list: it binds the layout by hand, passes the intent extras and the
 * shared attributeItems list to the view model's init, and puts a fresh
 * VerticalAttributeCollectionFragment into the container. The floating button saves and exits
 * through the view model, and typing in the search field goes to a SearchTextWatcher. Translated
 * texts fill the button, the search hint and the title, and observeData runs while the activity is
 * started. attributeItems must be set before onCreate runs for init to receive it.
 */
package com.quarirel.category.ui.filter.filterComponents

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.category.filter.HintTextSetter
import app.category.filter.observeData
import app.category.filter.SaveAndExitCoroutine
import app.category.filter.SearchTextWatcher
import app.category.filter.FilterFabTextSetter
import app.category.filter.VerticalAttributeCollectionFragment
import app.category.filter.VerticalAttributeCollectionViewModel
import app.crash.BaseBindingActivity
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import app.databinding.ActivityVerticalAttributeCollectionBinding
import extensions.setOnClickWithThrottle
import app.api.graphql.AvailabilityStatus
import kotlinx.coroutines.launch
import app.search.FilterAttributeValue

class VerticalAttributeCollectionActivity : BaseBindingActivity<ActivityVerticalAttributeCollectionBinding>() {
    /**
     * Public, and also reachable through the companion's getViewModel.
     */
    val viewModel: VerticalAttributeCollectionViewModel by viewModels()
    companion object {
        fun getViewModel(activity: VerticalAttributeCollectionActivity): VerticalAttributeCollectionViewModel {
            return activity.viewModel
        }
        // Lives in the companion, so a single value is shared by every instance and stays set
        // after an activity closes. It is null until something assigns it, and is passed to init
        // as is.
        var attributeItems: ArrayList<FilterAttributeValue>? = null
    }

    /**
     * missingId is advanced before each lookup, so a missing toolbar with the other three present
     * is reported as toolbar.
     */
    override fun createBinding(inflater: LayoutInflater): ActivityVerticalAttributeCollectionBinding {
        val view = inflater.inflate(R.layout.vertical_attribute_collection_activity, null, false)
        // Id reported when the view looked up last is missing
        var missingId = R.id.filter_attribute_search
        val filterAttributeSearch = ViewBindings.findChildViewById<EditText>(view, R.id.filter_attribute_search)
        if (filterAttributeSearch != null) {
            missingId = R.id.filter_collection_container
            val filterCollectionContainer =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.filter_collection_container)
            if (filterCollectionContainer != null) {
                missingId = R.id.filter_fab
                val filterFab = ViewBindings.findChildViewById<QuariRelButton>(view, R.id.filter_fab)
                if (filterFab != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                    if (toolbar != null) {
                        return ActivityVerticalAttributeCollectionBinding(
                            view as LinearLayout,
                            filterAttributeSearch,
                            filterCollectionContainer,
                            filterFab,
                            toolbar
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        showBackArrow = true
        super.onCreate(savedInstanceState)

        // Missing extras default to -1 for both ids, an empty attribute array, and a price range
        // from 0.0 to 100000.0.
        val shareId = intent.getIntExtra("SHARE_ID", -1)
        val categoryKey = intent.getStringExtra("CATEGORY_KEY")
        val shareId2 = intent.getIntExtra("SHARE_ID2", -1)
        val attributes = intent.getIntArrayExtra("ATTRIBUTES") ?: intArrayOf()
        val priceFrom = intent.getDoubleExtra("PRICE_FROM", 0.0)
        val priceTo = intent.getDoubleExtra("PRICE_TO", 100000.0)
        val keyword = intent.getStringExtra("KEYWORD") ?: ""
        // Availability is always AVAILABLE here, whatever the intent carries. init runs on every
        // onCreate, including after recreation, when the view model instance is retained.
        viewModel.init(
            shareId,
            categoryKey,
            shareId2,
            keyword,
            attributes.toList(),
            priceFrom,
            priceTo,
            attributeItems,
            AvailabilityStatus.AVAILABLE
        )
        // replace removes any fragment already in the container, including one restored after
        // recreation, before adding a new one.
        supportFragmentManager.beginTransaction()
            .replace(
                binding.filterCollectionContainer.id,
                VerticalAttributeCollectionFragment().apply { arguments = Bundle() },
            )
            .commit()
        // The save is launched in viewModelScope, so it keeps running after the activity is
        // destroyed and stops only when the view model is cleared.
        binding.filterFab.setOnClickWithThrottle(lifecycleScope){
            viewModel.viewModelScope.launch {
                SaveAndExitCoroutine(viewModel).run()
            }

        }
        val searchTextWatcher = SearchTextWatcher(this)
        binding.filterAttributeSearch.addTextChangedListener(searchTextWatcher)

        getTranslatedTitle("t_use", FilterFabTextSetter(this))
        getTranslatedTitle("t_search_min_length", HintTextSetter(this))
        translateTitle("t_filter_filter")

        // observeData runs only while the activity is at least started.
        lifecycleScope.launchWhenStarted {
            launch {
                observeData(this@VerticalAttributeCollectionActivity)
            }
        }
    }

    /**
     * Depends on the binding having been created first.
     */
    override fun getToolbarId(): Int {
        return (binding).toolbar.id
    }

}
