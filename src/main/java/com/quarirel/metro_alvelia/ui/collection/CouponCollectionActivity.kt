/*
 * Hosts the coupon collection screen. It is an activity whose layout is a coordinator with a
 * toolbar and a fragment container, and it adds a CouponCollectionFragment to that container the
 * first time it is created.
 */
package com.quarirel.metro_alvelia.ui.collection

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import app.coupon.collection.CouponCollectionFragment
import com.quarirel.mojemetrosk.R
import app.ui.binding2.CoordinatorToolbarBinding

class CouponCollectionActivity : BaseBindingActivity<CoordinatorToolbarBinding>() {

    /**
     * The layout is inflated with no parent, so the root stays unattached. The root must be a
     * CoordinatorLayout, or the cast throws ClassCastException.
     */
    override fun createBinding(inflater: LayoutInflater): CoordinatorToolbarBinding {
        val root = inflater.inflate(R.layout.coupon_collection_activity, null, false)

        // Every child view is required; the first missing one fails with its resource name
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val container = ViewBindings.findChildViewById<FragmentContainerView>(root, R.id.container) ?: missing(R.id.container)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(root, R.id.toolbar) ?: missing(R.id.toolbar)
        return CoordinatorToolbarBinding(root as CoordinatorLayout, container, toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This flag is set before super.onCreate, so it already holds true while the base class's
        // onCreate runs.
        showBackArrow = true
        super.onCreate(savedInstanceState)

        // When the activity is recreated, the fragment manager restores the fragment on its own.
        // Adding it again here would put a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(
                    binding.fragmentContainer.id,
                    CouponCollectionFragment().apply { arguments = Bundle() })
            }
        }
        // The title is passed as a key to translateTitle rather than as display text.
        val title = "alvelia.reward_catalog.title"
        translateTitle(title)
    }

    /**
     * The base class finds the toolbar by this id, which is read from the binding that
     * createBinding built.
     */
    override fun getToolbarId() = binding.toolbar.id

    companion object
}
