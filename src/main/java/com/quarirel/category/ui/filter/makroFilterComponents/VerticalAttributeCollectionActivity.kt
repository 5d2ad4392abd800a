/*
 * Shows a screen for picking filter attribute values. It reads the filter criteria from the
 * launching intent, passes them to the view model together with the static filterItems list, and
 * puts a VerticalAttributeCollectionFragment in the container view. A text watcher on the search
 * field, a hint setter and a data observer are each given this activity. filterItems has to be set
 * before the activity starts, and it is cleared in onDestroy.
 */
package com.quarirel.category.ui.filter.makroFilterComponents

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import app.category.filter.VerticalAttributeCollectionViewModel
import com.quarirel.mojemetrosk.R
import databinding.MakroVerticalAttributeCollectionBinding
import app.category.filter.VerticalAttributeCollectionFragment
import app.category.filter2.AttributeDataObserver
import app.category.filter2.AttributeSearchWatcher
import app.category.filter2.HintSetter
import app.api.graphql.AvailabilityStatus
import kotlinx.coroutines.launch
import app.search.FilterAttributeValue
import androidx.lifecycle.lifecycleScope

class VerticalAttributeCollectionActivity : BaseBindingActivity<MakroVerticalAttributeCollectionBinding>() {

    // Binds the layout's views; reports the first one that is missing.
    override fun createBinding(inflater: LayoutInflater): MakroVerticalAttributeCollectionBinding {
        val view = inflater.inflate(R.layout.makro_vertical_attribute_collection_activity, null, false)
        // missingId always holds the ID being looked up at that moment, so the exception names the
        // first view that is absent.
        var missingId = R.id.filter_attribute_search
        val filterAttributeSearch = ViewBindings.findChildViewById(view, R.id.filter_attribute_search) as EditText?
        if (filterAttributeSearch != null) {
            missingId = R.id.filter_collection_container
            val filterCollectionContainer = ViewBindings.findChildViewById(view, R.id.filter_collection_container) as FrameLayout?
            if (filterCollectionContainer != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
                if (toolbar != null) {
                    return MakroVerticalAttributeCollectionBinding(
                        view as LinearLayout,
                        filterAttributeSearch,
                        filterCollectionContainer,
                        toolbar
                    )
                }
            }
        }
        // For example, if only the toolbar is missing, the message carries the resource name of
        // R.id.toolbar.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    val viewModel: VerticalAttributeCollectionViewModel by viewModels()

    companion object {
        // This is static, so it is shared by every instance. onCreate reads it once, and onDestroy
        // sets it back to null.
        var filterItems: ArrayList<FilterAttributeValue>? = null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        showBackArrow = true
        super.onCreate(savedInstanceState)

        // If an extra is missing, the IDs become -1, the attributes and keyword become empty, and
        // the price range becomes 0.0 to 100000.0.
        val shareId = intent.getIntExtra("SHARE_ID", -1)
        val categoryKey = intent.getStringExtra("CATEGORY_KEY")
        val categoryId = intent.getIntExtra("SHARE_ID2", -1)
        val attributes = intent.getIntArrayExtra("ATTRIBUTES") ?: intArrayOf()
        val keyword = intent.getStringExtra("KEYWORD") ?: ""
        val priceFrom = intent.getDoubleExtra("PRICE_FROM", 0.0)
        val priceTo = intent.getDoubleExtra("PRICE_TO", 100000.0)
        // Maps the raw string to an AvailabilityStatus. A string that matches no value falls back
        // to UNKNOWN__, which the next step turns into null, so an absent, unmatched or UNKNOWN__
        // value all pass null.
        val shareData = intent.getStringExtra("SHARE_DATA")?.let { sdata ->
            AvailabilityStatus.values().firstOrNull {
                it.rawValue == sdata
            } ?: AvailabilityStatus.UNKNOWN__
        }?.let {
            if (it != AvailabilityStatus.UNKNOWN__) {
                it
            } else {
                null
            }
        }

        viewModel.init(
            shareId = shareId,
            categoryKey = categoryKey,
            categoryId = categoryId,
            keyword = keyword,
            attributes = attributes.toList(),
            priceFrom = priceFrom,
            priceTo = priceTo,
            filterItems = filterItems,
            availabilityStatus = shareData
        )

        // replace ensures the container holds only this fragment. commit runs asynchronously, and
        // the fragment receives an empty arguments Bundle.
        supportFragmentManager.beginTransaction()
            .replace(
                binding.filterCollectionContainer.id,
                VerticalAttributeCollectionFragment().apply { arguments = Bundle() }
            )
            .commit()

        val watcher = AttributeSearchWatcher(this)

        binding.filterAttributeSearch.addTextChangedListener(watcher)

        getTranslatedTitle("t_search_min_length", HintSetter(this))

        translateTitle("t_filter_filter")

        // The block starts once the lifecycle reaches CREATED. Because it runs in lifecycleScope,
        // the observer's coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launchWhenCreated {
            launch {
                AttributeDataObserver(this@VerticalAttributeCollectionActivity).observe()
            }
        }
    }

    override fun onDestroy() {
        // Cleared here so a later launch does not pick up this screen's items.
        filterItems = null

        super.onDestroy()
    }

    /**
     * The toolbar ID comes from the binding, so it only works after createBinding has succeeded.
     */
    override fun getToolbarId(): Int? = binding.toolbar.id
}
