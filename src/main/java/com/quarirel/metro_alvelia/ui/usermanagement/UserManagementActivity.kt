/*
 * Hosts the user management screen: it inflates a coordinator layout, binds its fragment container
 * and toolbar, puts a UserManagementFragment into the container and sets a translated title.
 * getToolbarId and onCreate both read the binding that createBinding builds.
 */
package com.quarirel.metro_alvelia.ui.usermanagement

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import app.ui.binding2.CoordinatorToolbarListBinding
import com.quarirel.mojemetrosk.R
import androidx.viewbinding.ViewBinding
import app.usermanagement.UserManagementFragment

class UserManagementActivity : BaseBindingActivity<CoordinatorToolbarListBinding>() {

    override fun getToolbarId(): Int? = requireBinding<CoordinatorToolbarListBinding>().toolbar.id

    // Inflates the layout and binds its required views, failing when one of them is missing
    override fun createBinding(inflater: LayoutInflater): CoordinatorToolbarListBinding {
        val view = inflater.inflate(R.layout.star_club_user_management_activity, null, false)
        // Records which view is being looked up. The container is checked first, so the exception
        // names only the first missing view.
        var missingId = R.id.container
        val container = ViewBindings.findChildViewById(view, R.id.container) as FragmentContainerView?
        if (container != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
            if (toolbar != null) {
                // Throws ClassCastException if the root of the layout is not a CoordinatorLayout.
                return CoordinatorToolbarListBinding(view as CoordinatorLayout, container, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        showBackArrow = true
        super.onCreate(savedInstanceState)
        val mFragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        requireBinding<CoordinatorToolbarListBinding>().let {
            // Replaces any fragment already in the container, including one restored after
            // recreation, with a new one that carries an empty Bundle. commit schedules the change
            // rather than running it at once.
            mFragmentTransaction.replace(
                it.fragmentContainer.id,
                UserManagementFragment().apply {
                    arguments = Bundle()
                },
            )
        }
        mFragmentTransaction.commit()
        translateTitle("alvelia.user_management")
    }
}
