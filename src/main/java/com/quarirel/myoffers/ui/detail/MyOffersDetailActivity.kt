/*
 * Shows the detail of one offer, chosen by integer ids passed in the launch intent, inside a
 * single fragment hosted in a frame. start packs the ids into the intent. onCreate reads them
 * back, stores them on the view model and launches its loading coroutines in viewModelScope before
 * the fragment is added, so the loads are already running when the fragment attaches. The window
 * is marked secure, which blocks screenshots and showing the screen on non-secure displays. Once
 * the activity is started, ObserveDataTask runs against it.
 */
package com.quarirel.myoffers.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import app.ui.binding.FrameContentBinding
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.launch
import myoffers.detail.MyOffersDetailFragment
import myoffers.detail.MyOffersDetailViewModel
import myoffers.detail.ObserveDataTask
import util.ContextUtils

internal class MyOffersDetailActivity : BaseBindingActivity<ViewBinding>() {

    internal val viewModel: MyOffersDetailViewModel by viewModels()

    companion object {
        // A null shareId2 leaves SHARE_ID2 out of the intent, and onCreate then reads it as -1.
        fun start(context: Context, shareId: Int, shareId2: Int?) {
            val listIntent = Intent(context, MyOffersDetailActivity::class.java)
            listIntent.putExtra("SHARE_ID", shareId)
            shareId2?.let { listIntent.putExtra("SHARE_ID2", it) }
            context.startActivity(listIntent)
        }
    }

    /**
     * Inflates the layout without a parent. The root must be a LinearLayout or the cast throws,
     * and a missing item_detail_container throws with its resource name in the message.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val root = inflater.inflate(R.layout.my_offer_detail_activity, null, false)
        return FrameContentBinding(
            root as LinearLayout,
            ViewBindings.findChildViewById<FrameLayout>(root, R.id.item_detail_container)
                ?: throw NullPointerException(
                    "Missing required view with ID: "
                            + root.resources.getResourceName(R.id.item_detail_container)
                )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        showBackArrow = true
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // A missing extra or a null intent both give -1. For example, starting with shareId2 =
        // null makes requestId -1, which skips the block below.
        val productId = intent?.getIntExtra("SHARE_ID", -1) ?: -1
        val requestId = intent?.getIntExtra("SHARE_ID2", -1) ?: -1

        viewModel.currentPage = productId
        viewModel.requestId = requestId
        if (requestId != -1) {
            viewModel.lastDisplayMode = 2
            viewModel.viewModelScope.launch {
                viewModel.collectGlobalCount()
            }
        }

        viewModel.viewModelScope.launch {
            viewModel.getDataById()
        }

        viewModel.viewModelScope.launch {
            viewModel.subscribeRemainInfo()
        }

        viewModel.viewModelScope.launch {
            viewModel.setCouponInit()
        }

        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the fragment already in the container, and adding it again would stack a second one.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(
                (binding as FrameContentBinding).frameContainer.id,
                MyOffersDetailFragment(),
                null
            )
            this.commit()
        }

        ContextUtils.getScope(this).launchWhenStarted {
            launch { ObserveDataTask(this@MyOffersDetailActivity).run() }
        }

        translateTitle("t_header_product")
    }

    override fun getTitleTextId(): Int = R.id.toolbar_title
    override fun getToolbarId(): Int = R.id.toolbar_with_home
    override fun getHomeIconId(): Int = R.id.toolbar_home_button
    override fun getEndIconId(): Int = R.id.toolbar_back_button
}
