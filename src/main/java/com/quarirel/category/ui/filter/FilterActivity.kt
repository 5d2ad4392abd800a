/*
 * Builds the filter screen: it binds the layout by hand, reads the launch intent into public
 * fields, and starts two view-model subscriptions with those values. It then wires the two buttons
 * to action objects and runs four observer coroutines while the activity is at least started. The
 * helper classes each receive this activity and reach the private view model and the binding
 * through the companion. The intent must be read before the subscriptions launch, because they are
 * handed the field values at that moment.
 */
package com.quarirel.category.ui.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import com.facebook.shimmer.ShimmerFrameLayout
import databinding.FilterBinding
import extensions.setOnClickWithThrottle
import app.filter2.FilterApplyAction
import app.filter2.FilterObserveDataCoroutine
import app.filter2.FilterObserveLoadingCoroutine
import app.filter2.FilterObserveResultsCoroutine
import app.filter2.FilterObserveViewStateCoroutine
import app.filter2.FilterRangeSubscription
import app.filter2.FilterRefreshAction
import app.filter2.FilterTextUpdater
import app.filter2.FilterViewModel
import app.filter2.FilterViewStateSubscription
import app.api.graphql.AvailabilityStatus
import kotlinx.coroutines.launch

class FilterActivity : BaseBindingActivity<FilterBinding>() {
    private val viewModel: FilterViewModel by viewModels()
    /**
     * These fields are filled from intent extras in onCreate; tags is not written anywhere in this
     * class.
     */
    var categoryKey: String? = null
    var shareId: Int = -1
    var availability: AvailabilityStatus? = null
    var sorting: String = ""
    var keyword: String = ""
    val tags = ArrayList<String>()

    companion object {
        // Makes the container visible on every call, but adds the fragment only when none with
        // this tag exists yet. A second call with the same tag keeps the first fragment and drops
        // the one passed in.
        fun showFragment(activity: FilterActivity, fragmentToShow: Fragment, tag: String) {
            activity.binding.filterContainer.visibility = View.VISIBLE
            if (activity.supportFragmentManager.findFragmentByTag(tag) == null) {
                activity.supportFragmentManager.beginTransaction()
                    .add(R.id.filter_container, fragmentToShow, tag).commit()
            }
        }

        // Gives code outside the class access to the otherwise private view model.
        fun getViewModel(activity: FilterActivity): FilterViewModel {
            return activity.viewModel
        }

        fun getBinding(activity: FilterActivity): FilterBinding {
            return activity.binding
        }
    }

    /**
     * Checks each required child in a fixed order and returns the binding only if all eight
     * lookups succeed. missingId is moved forward before each lookup, so the exception names the
     * first absent view. For example, if data_state and error_state exist but filter_button does
     * not, the message reports filter_button. filter_fragment_clear_loading must exist but is not
     * stored in the binding. The root is cast to LinearLayout, which fails if the layout's root is
     * any other type.
     */
    override fun createBinding(inflater: LayoutInflater): FilterBinding {
        val view = inflater.inflate(R.layout.filter_activity, null, false)
        // Id reported when the view looked up last is missing
        var missingId = R.id.data_state
        val dataState = ViewBindings.findChildViewById<FrameLayout>(view, R.id.data_state)
        if (dataState != null) {
            missingId = R.id.error_state
            val errorState = ViewBindings.findChildViewById<ErrorStateView>(view, R.id.error_state)
            if (errorState != null) {
                missingId = R.id.filter_button
                val filterButton = ViewBindings.findChildViewById<QuariRelButton>(view, R.id.filter_button)
                if (filterButton != null) {
                    missingId = R.id.filter_container
                    val filterContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.filter_container)
                    if (filterContainer != null) {
                        missingId = R.id.filter_fragment_clear
                        val filterFragmentClear =
                            ViewBindings.findChildViewById<TextView>(view, R.id.filter_fragment_clear)
                        if (filterFragmentClear != null) {
                            missingId = R.id.filter_fragment_clear_loading
                            if (ViewBindings.findChildViewById<View>(view, R.id.filter_fragment_clear_loading) != null) {
                                missingId = R.id.loading_state
                                val loadingState =
                                    ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.loading_state)
                                if (loadingState != null) {
                                    missingId = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                                    if (toolbar != null) {
                                        return FilterBinding(
                                            view as LinearLayout,
                                            dataState,
                                            errorState,
                                            filterButton,
                                            filterContainer,
                                            filterFragmentClear,
                                            loadingState,
                                            toolbar
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        showBackArrow=true
        super.onCreate(savedInstanceState)
        // Is -1 when the extra is absent.
        shareId= intent.getIntExtra("SHARE_ID",-1)
        val availabilityExtra = intent.getStringExtra("AVAILABILITY")
        // Unknown raw values mean no availability filter
        availability = if (availabilityExtra != null) {
            // A string equal to a status's rawValue selects that status. A string that equals
            // UNKNOWN__'s own rawValue also ends up as null on the next line.
            val status = AvailabilityStatus.values().firstOrNull { it.rawValue == availabilityExtra }
                ?: AvailabilityStatus.UNKNOWN__
            if (status == AvailabilityStatus.UNKNOWN__) null else status
        } else {
            null
        }
        // Absent sorting and keyword become empty strings, while an absent category key stays
        // null.
        sorting = intent.getStringExtra("SORTING") ?: ""
        keyword = intent.getStringExtra("KEYWORD") ?: ""
        categoryKey = intent.getStringExtra("CATEGORY_KEY")
        // These run in this activity's lifecycle scope, so they are cancelled when this activity
        // instance is destroyed and started again by the recreated one.
        lifecycleScope.launch {
            // Receives the field values as they are now, so later assignments to these fields do
            // not reach this subscription.
            FilterViewStateSubscription(this@FilterActivity.viewModel,shareId, categoryKey, keyword, availability)()
        }
        lifecycleScope.launch {
            // Here this is the launched coroutine's scope, not the activity, so the subscription
            // lives only as long as that coroutine.
            FilterRangeSubscription(this@FilterActivity.viewModel,shareId, categoryKey, keyword, availability).subscribe(this)
        }

        getTranslatedTitle("t_filter_cancel", FilterTextUpdater(this@FilterActivity))
        translateTitle("t_filter_filter")

        // Both clicks are throttled within lifecycleScope. The filter button runs
        // FilterRefreshAction and the clear text runs FilterApplyAction.
        binding.filterButton.setOnClickWithThrottle(lifecycleScope, FilterRefreshAction(this@FilterActivity))
        binding.filterFragmentClear.setOnClickWithThrottle(lifecycleScope, FilterApplyAction(this@FilterActivity))

        // The block runs only while the activity is started. Each observer gets its own child
        // launch, so one that suspends indefinitely does not hold back the other three.
        lifecycleScope.launchWhenStarted {
            launch {
                FilterObserveViewStateCoroutine(this@FilterActivity).run()
            }
            launch {
                FilterObserveDataCoroutine(this@FilterActivity).run()
            }
            launch {
                FilterObserveLoadingCoroutine(this@FilterActivity).run()
            }
            launch {
                FilterObserveResultsCoroutine(this@FilterActivity).run()
            }
        }
    }
    /**
     * Reads the binding, so it works only once createBinding has produced it.
     */
    override fun getToolbarId(): Int {
        return (binding).toolbar.id
    }

}
