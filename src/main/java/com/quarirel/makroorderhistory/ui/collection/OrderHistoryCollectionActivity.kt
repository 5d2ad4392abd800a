/*
 * Shows the order history screen with a filter item in the toolbar. onCreate puts an
 * OrderHistoryFragment in the container, sets the translated heading and starts the loading and
 * event observers. The view model gets filter results from resultLauncher, and its filterFlow
 * supplies the badge count once the toolbar exists. The "filter" key ties the action set in
 * filterItem to the badge looked up in onToolbarCreated.
 */
package com.quarirel.makroorderhistory.ui.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import com.quarirel.mojemetrosk.R
import contracts.PermissionOrFilterContract
import extensions.launchWithLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import orderhistory.databinding.OrderHistoryBinding
import orderhistory.ui.LaunchOnCreate
import orderhistory.ui.ObserveEventsState
import orderhistory.ui.ObserveLoadingState
import orderhistory.ui.OrderHistoryCollectionViewModel
import orderhistory.ui.OrderHistoryFragment
import toolbar.ToolbarMenuItem

class OrderHistoryCollectionActivity : BaseBindingActivity<OrderHistoryBinding>() {
    override fun getToolbarId(): Int? {
        return binding.toolbar.id
    }

    // Binds the views by hand, reporting the first one that is missing.
    override fun createBinding(inflater: LayoutInflater): OrderHistoryBinding {
        val view = inflater.inflate(R.layout.order_history_collection_activity, null, false)
        // missingId is advanced before each lookup, so the error names the first absent view: if
        // container is found but my_orders_title is absent, the message names my_orders_title.
        var missingId = R.id.container
        val container = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.container)
        if (container != null) {
            missingId = R.id.my_orders_title
            val myOrdersTitle = ViewBindings.findChildViewById<TextView>(view, R.id.my_orders_title)
            if (myOrdersTitle != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    // Throws ClassCastException if the layout root is not a CoordinatorLayout.
                    return OrderHistoryBinding(view as CoordinatorLayout, container, myOrdersTitle, toolbar)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    val viewModel: OrderHistoryCollectionViewModel
            by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the value is already true while the base class runs its
        // own creation.
        showBackArrow = true
        super.onCreate(savedInstanceState)

        supportFragmentManager.commit {
            replace(binding.container.id, OrderHistoryFragment())
        }

        getTranslatedTitle("t_orders_found") {
            binding.myOrdersTitle.text = it
        }

        // Two separate launches let the loading and event observers run side by side, so neither
        // waits on the other.
        launchWithLifecycle {
            launch {
                ObserveLoadingState(this@OrderHistoryCollectionActivity)()
            }
            launch {
                ObserveEventsState(this@OrderHistoryCollectionActivity)()
            }
        }

        filterItem()
    }

    /**
     * Registered in a property initializer, so it runs during construction and meets the rule that
     * launchers are registered before the activity is started; each result is forwarded to
     * onFilterChanged.
     */
    val resultLauncher = registerForActivityResult(
        PermissionOrFilterContract(1)
    ) {
        this.viewModel.onFilterChanged(it)
    }

    private fun filterItem() {
        menuItems = arrayListOf(
            ToolbarMenuItem(
                "list", R.attr.iconFilterOn, "filter", isBadgeActive = true,
                id = 104
            )
        )
        menuItemActions = hashMapOf(
            "filter" to LaunchOnCreate(this)
        )
        translateTitle("t_order_history")
    }

    override fun onToolbarCreated() {
        launchWithLifecycle {
            viewModel.filterFlow.collect {
                // The ?. skips the update while no badge is registered under "filter".
                menuItemBadges["filter"]?.setCount(it)
            }
        }
    }

    companion object
}
