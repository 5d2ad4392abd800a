/*
 * Shows the detail screen for one item whose id arrives as the SHARE_ID extra. The activity builds
 * its view binding by hand and takes a ViewModel scoped to itself. The first time that ViewModel
 * is set up, it starts data loading and a per-swipe timer pipeline in viewModelScope. It adds the
 * detail fragment only on a fresh start, then runs three observer coroutines in lifecycleScope.
 */
package com.quarirel.metro_alvelia.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import com.quarirel.mojemetrosk.R
import app.ui.binding2.CoordinatorToolbarPagerBinding
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import app.alvelia.detail.getData
import app.alvelia.detail.observeBlockedUsers
import app.alvelia.detail.observeData
import app.alvelia.detail.observeNotEnoughPoints
import app.alvelia.detail.timerFlatMap
import app.alvelia.detail.updateTimerProgress
import app.model2.CouponApplyResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.alvelia.detail.AlveLiaDetailFragment
import app.alvelia.detail.AlveLiaDetailViewModel

class AlveLiaDetailActivity : BaseBindingActivity<CoordinatorToolbarPagerBinding>() {

    /**
     * Fetched lazily from this activity's ViewModelStore, so the same instance survives
     * configuration changes, and onCreate can tell a fresh one from a reused one.
     */
    internal val viewModel by ViewModelLazy(
        AlveLiaDetailViewModel::class,
        DetailStoreProvider(this),
        DetailFactoryProvider(this)
    )

    override fun createBinding(inflater: LayoutInflater): CoordinatorToolbarPagerBinding {
        val view = inflater.inflate(R.layout.star_club_detail_activity, null, false)
        // missingId follows the lookup in progress (container first, then toolbar), so the
        // exception names the first required view that was not found.
        var missingId = R.id.container
        val container = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.container)
        if (container != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            if (toolbar != null) {
                return CoordinatorToolbarPagerBinding(view as CoordinatorLayout, container, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Reads binding, so it is only valid once createBinding has run.
     */
    override fun getToolbarId() = binding.toolbar.id

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base onCreate runs.
        showBackArrow = true
        super.onCreate(savedInstanceState)

        val shareId = intent.getStringExtra("SHARE_ID")
        with(viewModel) {
            // A null couponName means this ViewModel has not been set up yet. After a rotation,
            // the kept ViewModel still holds the id, so loading and the timer are not started a
            // second time. Without a SHARE_ID extra, nothing starts and couponName stays null.
            val isNewViewModel = couponName == null
            couponName = shareId
            if (shareId != null && isNewViewModel) {
                viewModelScope.launch { getData(shareId) }
                // transformLatest cancels the previous swipe's timer when a new swipe event
                // arrives, so only the latest swipe drives the timer.
                swipeEvents.transformLatest<Pair<Int, CouponApplyResult>, Any?> { timerFlatMap(this, it) }
                    .onEach { tick ->
                        val (secondsLeft, coupon) = tick as Pair<Long, Pair<Int, CouponApplyResult>>
                        // Each tick carries the seconds left and the swipe pair it belongs to. The
                        // pipeline runs in viewModelScope, so it outlives activity recreation.
                        updateTimerProgress(this, secondsLeft, coupon)
                    }.launchIn(viewModelScope)
            }
        }


        // show fragment on screen
        if (savedInstanceState == null) {
            supportFragmentManager.commit(allowStateLoss = true) {
                // Runs only on the first onCreate; after recreation the restored fragment is kept.
                replace(binding.fragmentContainer.id, AlveLiaDetailFragment().apply { arguments = Bundle() })
            }
        }

        // collect events from viewModel
        lifecycleScope.launchWhenCreated {
            // Each observer runs as its own child coroutine, so one long-running collection does
            // not hold up the others.
            launch { observeData() }
            launch { observeNotEnoughPoints() }
            launch { observeBlockedUsers() }
        }

        translateTitle("alvelia.detail.title")
    }

    companion object Launcher {
        /**
         * Stores the id under SHARE_ID, the key onCreate reads back.
         */
        fun start(context: Context, id: String) {
            val intent = Intent(context, AlveLiaDetailActivity::class.java).apply {
                putExtra("SHARE_ID", id)
            }
            context.startActivity(intent)
        }
    }

}
