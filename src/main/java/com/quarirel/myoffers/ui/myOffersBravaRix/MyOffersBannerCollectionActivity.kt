/*
 * Shows a banner collection for one share id taken from the launch intent, hosted in a frame under
 * a toolbar from the same layout. createBinding checks that both views exist. onCreate puts a
 * freshly built fragment into the frame and, when the intent carries SHARE_NAME, uses that value
 * as the title.
 */
package com.quarirel.myoffers.ui.myOffersBravaRix

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import app.ui.binding.ToolbarLayoutBinding
import com.quarirel.mojemetrosk.R
import app.myoffers.banner.MyOffersBannerCollectionFragment

class MyOffersBannerCollectionActivity: BaseBindingActivity<ViewBinding>() {

    companion object {}

    /**
     * Both the container and the toolbar are required, and either one missing throws with its
     * resource name in the message.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val root = inflater.inflate(R.layout.my_offers_banner_collection_activity, null, false)
        return ToolbarLayoutBinding(
            root as LinearLayout,
            ViewBindings.findChildViewById<FrameLayout>(root, R.id.container)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                    R.id.container)),
            ViewBindings.findChildViewById<Toolbar>(root, R.id.toolbar)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                    R.id.toolbar)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        showBackArrow = true
        super.onCreate(savedInstanceState)
        val shareId = intent?.getIntExtra("SHARE_ID", -1) ?: -1
        val myOffersStandFragment = MyOffersBannerCollectionFragment.newInstance(shareId)
        // replace runs on every onCreate, so after recreation a new fragment takes the place of
        // the restored one.
        supportFragmentManager.beginTransaction().apply {
            this.replace((binding as ToolbarLayoutBinding).frameContainer.id, myOffersStandFragment)
            this.commit()
        }

        if(intent.hasExtra("SHARE_NAME")) {
            // A SHARE_NAME extra that is present but null sets an empty title.
            setTitle(intent.getStringExtra("SHARE_NAME") ?: "")
        }
    }

    override fun getToolbarId() = (binding as ToolbarLayoutBinding).toolbar.id
}
