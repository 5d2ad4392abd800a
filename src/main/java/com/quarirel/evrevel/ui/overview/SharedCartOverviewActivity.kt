/*
 * Runs the overview screen of a shared shopping list. It builds its view binding by checking
 * thirteen views in a fixed order, then wires throttled button clicks, a scroll listener that
 * collapses and restores the button row, translated titles, a checkbox that filters items, and a
 * set of observer coroutines that run while the activity is started. The view model is the state
 * these parts share: the checkbox, the delete menu entry and the share menu item all go through it
 * or its flows. The options menu exposes share only while cartItemsFlow emits true.
 */
package com.quarirel.evrevel.ui.overview

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import app.evrevel.ExportListDialog
import app.evrevel.overview.*
import com.quarirel.mojemetrosk.R
import extensions.px
import extensions.setNewHeight
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch
import app.views.OverviewBinding

class SharedCartOverviewActivity : BaseBindingActivity<OverviewBinding>() {

    companion object

    val viewModel: SharedCartOverviewViewModel by viewModels()

    /**
     * Thirteen ids are checked one inside another, and the first missing one stops the chain.
     * cart_collection, cart_item_collection_layout and content are only checked for presence and
     * are not passed to the binding.
     */
    override fun createBinding(layoutInflater: LayoutInflater): OverviewBinding {
        val view = layoutInflater.inflate(R.layout.shared_cart_overview_activity, null, false)
        // Tracks the view currently looked up so a missing one can be reported by name
        var id = R.id.assortment_button
        val assortmentButton = ViewBindings.findChildViewById<ImageButton>(view, R.id.assortment_button)
        if (assortmentButton != null) {
            id = R.id.barcode_scan_button
            val barcodeScanButton = ViewBindings.findChildViewById<ImageButton>(view, R.id.barcode_scan_button)
            if (barcodeScanButton != null) {
                id = R.id.buttons_layout
                val buttonsLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.buttons_layout)
                if (buttonsLayout != null) {
                    id = R.id.cart_collection
                    if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.cart_collection) != null) {
                        id = R.id.cart_item_collection_layout
                        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.cart_item_collection_layout)
                            != null
                        ) {
                            id = R.id.content
                            if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.content) != null) {
                                id = R.id.data_scrollview
                                val dataScrollview =
                                    ViewBindings.findChildViewById<NestedScrollView>(view, R.id.data_scrollview)
                                if (dataScrollview != null) {
                                    id = R.id.edit_button
                                    val editButton = ViewBindings.findChildViewById<ImageButton>(view, R.id.edit_button)
                                    if (editButton != null) {
                                        id = R.id.share_progress
                                        val shareProgress =
                                            ViewBindings.findChildViewById<ProgressBar>(view, R.id.share_progress)
                                        if (shareProgress != null) {
                                            id = R.id.show_not_yet_bought_items
                                            val showNotYetBoughtItems = ViewBindings.findChildViewById<CheckBox>(
                                                view,
                                                R.id.show_not_yet_bought_items
                                            )
                                            if (showNotYetBoughtItems != null) {
                                                id = R.id.sync_layout
                                                val syncLayout =
                                                    ViewBindings.findChildViewById<FrameLayout>(view, R.id.sync_layout)
                                                if (syncLayout != null) {
                                                    id = R.id.sync_text
                                                    val syncText =
                                                        ViewBindings.findChildViewById<TextView>(view, R.id.sync_text)
                                                    if (syncText != null) {
                                                        id = R.id.toolbar
                                                        val toolbar =
                                                            ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                                                        if (toolbar != null) {
                                                            // The root is cast to CoordinatorLayout, so a layout
                                                            // with another root type fails here with
                                                            // ClassCastException.
                                                            return OverviewBinding(
                                                                view as CoordinatorLayout, assortmentButton,
                                                                barcodeScanButton, buttonsLayout, dataScrollview,
                                                                editButton, shareProgress, showNotYetBoughtItems,
                                                                syncLayout, syncText, toolbar
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // `id` still holds the first id whose lookup returned null; for example, a missing
        // sync_text is reported as R.id.sync_text.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        showBackArrow = true
        super.onCreate(savedInstanceState)

        // Both buttons use lifecycleScope for throttling, so repeated taps close together do not
        // start the action twice.
        binding.barcodeScanButton.setOnClickWithThrottle(lifecycleScope, OpenScanAction(this))
        binding.editButton.setOnClickWithThrottle(lifecycleScope, ActivityRefreshLambda(this))

        // The scroll listener is attached only when SDK_INT is above M; on older versions the
        // button row never collapses or comes back.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            binding.dataScrollview.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                    when {
                        // Scrolling up reopens the row only when it is fully collapsed. For
                        // example, scrollY 300 after 350 with height 0 sets the height to 100.px,
                        // while a row already at 100.px is left unchanged.
                        scrollY < oldScrollY && binding.buttonsLayout.layoutParams.height == 0 -> binding.buttonsLayout.setNewHeight(100.px)
                        // Any downward scroll sets the height to 0 again. Equal old and new
                        // positions match neither branch, so nothing changes.
                        scrollY > oldScrollY -> binding.buttonsLayout.setNewHeight(0)
                    }
                }
            )

        }

        val syncBinding = binding
        // The "t_wait_for_sync" text is fetched asynchronously, and SetTextLambda receives the
        // whole binding to apply it. The screen title is then set from "t_shop_list".
        getTranslatedTitle("t_wait_for_sync", SetTextLambda(syncBinding))
        translateTitle("t_shop_list")

        // Every observer runs in its own child coroutine, so none blocks the others. The block is
        // suspended while the activity is below STARTED.
        lifecycleScope.launchWhenStarted {
            // Some observers are invoked with this coroutine scope as an argument, while others
            // are invoked with no argument.
            launch { ObserveDataJob(this@SharedCartOverviewActivity)(this) }
            launch { ObserveMessagesAction(this@SharedCartOverviewActivity)() }
            launch { ObserveShareAction(this@SharedCartOverviewActivity)() }
            launch { observeShareProgress(this@SharedCartOverviewActivity) }
            launch {
                // The activity is passed twice, once for each of the function's two parameters.
                observeOpenDetail(
                    this@SharedCartOverviewActivity,
                    this@SharedCartOverviewActivity
                )
            }
            launch {
                observeShareRequest(
                    this@SharedCartOverviewActivity,
                    this@SharedCartOverviewActivity
                )
            }
            launch { ObserveData7Continuation(this@SharedCartOverviewActivity)(this) }
            launch { ObserveData8Continuation(this@SharedCartOverviewActivity)(this) }
            launch { ObserveData9Continuation(this@SharedCartOverviewActivity)(this) }
            launch { ObserveDeleteJob(this@SharedCartOverviewActivity)(this) }
            launch { ObserveLoadingJob(this@SharedCartOverviewActivity)(this) }
            launch { ObserveSyncErrorJob(this@SharedCartOverviewActivity)() }
            launch { ObserveCartAssortmentAction(this@SharedCartOverviewActivity, this@SharedCartOverviewActivity)() }
        }

        // Each checked change is forwarded to the view model at once; this listener is set after
        // the observers are launched.
        binding.showNotYetBoughtItems.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setShowNotYetBoughtItems(isChecked)
        }
    }

    override fun getToolbarId(): Int? = binding.toolbar.id

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.shared_cart_overview, menu)

        // A collector is started each time the menu is created, and it keeps updating the share
        // item for as long as the activity is started.
        lifecycleScope.launchWhenStarted {
            viewModel.cartItemsFlow.collect {
                // The share item's visibility follows each emitted boolean. If the menu has no
                // share item, the safe call skips the update.
                menu.findItem(R.id.share)?.setVisible(it)
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.delete -> {
                val model = viewModel
                // The delete request runs in viewModelScope, so it is not cancelled when this
                // activity is destroyed.
                model.viewModelScope.launch { model.onDeleteClicked() }
            }
            // ExportListDialog is shown with the tag "exportDialog" in supportFragmentManager.
            R.id.share -> ExportListDialog().show(supportFragmentManager, "exportDialog")
        }

        // The base class result is returned for every item, including delete and share.
        return super.onOptionsItemSelected(item)
    }
}
