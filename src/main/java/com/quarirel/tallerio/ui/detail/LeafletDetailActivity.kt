/*
 * Shows a leaflet detail screen by forwarding the SHARE_NAME and SHARE_DATA intent extras
 * unchanged to a LeafletDetailFragment placed in the container.
 */
package com.quarirel.tallerio.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import com.quarirel.mojemetrosk.R
import app.leaflet.LeafletDetailFragment
import leafletbinding.LeafletDetailBinding

class LeafletDetailActivity : BaseBindingActivity<LeafletDetailBinding>() {
    override fun getToolbarId() = R.id.toolbar_with_home

    override fun getHomeIconId() = R.id.toolbar_home_button

    override fun getEndIconId(): Int? = R.id.toolbar_back_button

    override fun getTitleTextId(): Int? {
        return R.id.toolbar_title
    }

    /**
     * Binds the views by hand: throws NullPointerException naming the container ID if that view is
     * absent, and ClassCastException if the root is not a LinearLayout.
     */
    override fun createBinding(inflater: LayoutInflater): LeafletDetailBinding {
        val view = inflater.inflate(R.layout.leaflet_detail_activity, null, false)
        val container = ViewBindings.findChildViewById<FrameLayout>(view, R.id.container)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.container)
            )
        return LeafletDetailBinding(view as LinearLayout, container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        showBackArrow = true
        super.onCreate(savedInstanceState)

        // A missing intent or a missing extra becomes an empty string rather than null.
        val leafletId = intent?.getStringExtra("SHARE_NAME") ?: ""
        val leafletData = intent?.getStringExtra("SHARE_DATA") ?: ""

        // replace removes any fragment already in the container, including one restored after
        // recreation, so only the new fragment is shown there.
        supportFragmentManager.commit {
            val arguments = Bundle()
            arguments.putString("SHARE_NAME", leafletId)
            arguments.putString("SHARE_DATA", leafletData)
            replace(binding.container.id, LeafletDetailFragment().apply {
                this.arguments = arguments
            })
        }
    }

    companion object
}
