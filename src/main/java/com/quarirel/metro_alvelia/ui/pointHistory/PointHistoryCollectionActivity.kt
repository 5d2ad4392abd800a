/*
 * Hosts the point history screen: it inflates a coordinator layout that holds a toolbar and a
 * fragment container, binds both views, puts a PointHistoryCollectionFragment into the container
 * and sets a translated title. createBinding builds the binding that getToolbarId and onCreate
 * later read through requireBinding.
 */
package com.quarirel.metro_alvelia.ui.pointHistory

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import app.ui.binding2.CoordinatorToolbarContainerBinding
import com.quarirel.mojemetrosk.R
import androidx.viewbinding.ViewBinding
import ui.PointHistoryCollectionFragment

class PointHistoryCollectionActivity : BaseBindingActivity<ViewBinding>() {
    /**
     * Returns the ID of the toolbar that createBinding found, reading it through the binding typed
     * as CoordinatorToolbarContainerBinding.
     */
    override fun getToolbarId(): Int? = requireBinding<CoordinatorToolbarContainerBinding>().toolbar.id

    // Inflates the layout and binds its required views, failing when one of them is missing
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.point_history_activity, null, false)
        // Holds the ID of the view being looked up. If the container is found but the toolbar is
        // not, this becomes R.id.toolbar, so the exception names the toolbar.
        var missingId = R.id.container
        val container = ViewBindings.findChildViewById(view, R.id.container) as FragmentContainerView?
        if (container != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
            if (toolbar != null) {
                // The cast throws ClassCastException if the root of the layout is not a
                // CoordinatorLayout.
                return CoordinatorToolbarContainerBinding(view as CoordinatorLayout, container, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag is already in place while the base class runs its
        // own setup.
        showBackArrow = true
        super.onCreate(savedInstanceState)
        val mFragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        requireBinding<CoordinatorToolbarContainerBinding>().let {
            // This runs on every onCreate, including recreation, so each call replaces whatever
            // fragment is in the container with a new one that has empty arguments.
            mFragmentTransaction.replace(
                it.fragmentContainer.id,
                PointHistoryCollectionFragment().apply {
                    arguments = Bundle()
                },
            )
        }
        mFragmentTransaction.commit()
        translateTitle("alvelia.points_history")
    }
    companion object {
    }
}
