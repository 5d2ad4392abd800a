/*
 * Shows the notification history by putting a NotificationHistoryFragment into the container of
 * its layout and setting a translated title. createBinding checks that the container and toolbar
 * exist and wraps the CoordinatorLayout root. onCreate enables the back arrow before the base
 * onCreate runs, then swaps in the fragment.
 */
package com.quarirel.notificationhistory.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import com.quarirel.mojemetrosk.R
import notificationbinding.NotificationHistoryBinding
import app.notificationhistory.ui.NotificationHistoryFragment

/***
 *   Activity for the history of notifications
 */
internal class NotificationHistoryActivity : BaseBindingActivity<ViewBinding>() {

    companion object {}

    /**
     * A missing container or toolbar throws with the resource name in the message, and a root that
     * is not a CoordinatorLayout fails the cast.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val root = inflater.inflate(R.layout.notification_list_activity, null, false)
        val container = ViewBindings.findChildViewById<FragmentContainerView>(root, R.id.container)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                R.id.container))
        // the toolbar is required by the layout but not kept in the binding
        ViewBindings.findChildViewById<Toolbar>(root, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                R.id.toolbar))
        return NotificationHistoryBinding(
            root as CoordinatorLayout,
            container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        showBackArrow = true
        super.onCreate(savedInstanceState)
        // This is not guarded by savedInstanceState, so each onCreate replaces whatever fragment
        // was restored with a new one.
        supportFragmentManager.beginTransaction().apply {
            this.replace((binding as NotificationHistoryBinding).container.id, NotificationHistoryFragment())
            this.commit()
        }
        translateTitle("t_notifications")
    }

    /**
     * The toolbar id is read straight from resources rather than from the binding.
     */
    override fun getToolbarId() = R.id.toolbar
}
