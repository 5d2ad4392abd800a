/*
 * Hosts the customer individual prices screens, driven by CipViewModel. Back navigation depends on
 * screenState. On the first screen, back switches the view model to another screen instead of
 * closing, and only ordinals 1 and 2 let the activity finish. onCreate registers one filter
 * toolbar item, and its click action, under filterTag and starts HandleStateCollector. The menu's
 * visibility follows isFilterAvailableState, and the filter badge shows how many categories are
 * selected.
 */
package com.quarirel.customerindividualprices.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.cip.categories.CipScreen
import app.cip.categories.CipViewModel
import app.cip.categories.FilterClickAction
import app.cip.categories.HandleStateCollector
import app.crash.BaseBindingActivity
import toolbar.ToolbarMenuItem
import ui.binding2.CoordinatorLayoutBinding
import com.quarirel.mojemetrosk.R

class CIPActivity : BaseBindingActivity<CoordinatorLayoutBinding>() {

    companion object;

    override fun createBinding(inflater: LayoutInflater): CoordinatorLayoutBinding {
        val view = inflater.inflate(R.layout.activity_cip, null, false)
        // Id of the first required view that is missing from the layout
        var missingId = R.id.cip_container
        val cipContainer = ViewBindings.findChildViewById(view, R.id.cip_container) as FrameLayout?
        if (cipContainer != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
            if (toolbar != null) {
                return CoordinatorLayoutBinding(view as CoordinatorLayout, cipContainer, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Created lazily on first access and kept across configuration changes by the activity's
     * view-model store.
     */
    val viewModel: CipViewModel by viewModels()

    // Key of the filter menu item, its click action and its badge
    private val filterTag = "cipFilter"

    override fun getToolbarId(): Int? {
        return binding.toolbar.id
    }

    /**
     * Backed by backArrowEnabled, which starts as true, so the back arrow is on unless that field
     * is changed.
     */
    override var showBackArrow: Boolean
        get() = backArrowEnabled
        set(value) { backArrowEnabled = value }

    var backArrowEnabled = true

    override fun onBackPressed() {
        val currentScreen = viewModel.screenState
        // On the first screen, back switches the shown data instead of leaving
        val isLeaving = when (currentScreen.value.ordinal) {
            0 -> {
                // For example, with no selected categories back moves to PAGING_CIP, and with one
                // or more it moves to FILTERED_DATA.
                if (viewModel.selectedCategoryIds.value.isEmpty()) {
                    viewModel.screenState.value = CipScreen.PAGING_CIP
                } else {
                    viewModel.screenState.value = CipScreen.FILTERED_DATA
                }
                false
            }
            1, 2 -> true
            else -> false
        }
        if (isLeaving) {
            super.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        translateTitle("t_cip_prices")
        // The badge is marked active from the start, and its count is filled in by
        // onToolbarCreated.
        val item1 =
            ToolbarMenuItem(
                actionId = filterTag,
                title = filterTag,
                iconId = R.attr.iconFilterOn,
                isBadgeActive = true
            )

        // Must be set before onCreateOptionsMenu calls populateMenu.
        menuItems = listOf(
            item1
        )

        // The action uses the same filterTag key as the item's actionId and the badge lookup, so
        // all three stay linked.
        menuItemActions = hashMapOf(
            filterTag to FilterClickAction(this)
        )

        // launchWhenStarted runs the collector only while the activity is at least started and
        // suspends it otherwise.
        lifecycleScope.launchWhenStarted { HandleStateCollector(this@CIPActivity).invoke(this) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        populateMenu(menu)
        // Every item in the menu, not only the filter item, is shown or hidden together each time
        // isFilterAvailableState emits.
        lifecycleScope.launchWhenStarted {
            viewModel.isFilterAvailableState.collect {
                if (it) {
                    for (index in 0 until menu.size()) {
                        menu.getItem(index).isVisible = true
                    }
                } else {
                    for (index in 0 until menu.size()) {
                        menu.getItem(index).isVisible = false
                    }
                }
            }
        }
        // Returning true lets the menu be displayed.
        return true
    }

    override fun onToolbarCreated() {
        lifecycleScope.launchWhenStarted {
            viewModel.selectedCategoryIds.collect {
                // The ?. call skips the update while no badge exists under filterTag. Otherwise,
                // for example, three selected ids set the count to 3 and an empty set sets it to
                // 0.
                menuItemBadges[filterTag]?.setCount(it.size)
            }
        }
    }
}
