/*
 * Shows the settings screen. createBinding inflates the layout and checks that its fragment
 * container and toolbar exist, and onCreate then adds a SettingsFragment to that container on a
 * fresh start and sets a translated title. The binding is typed as ViewBinding, so each use casts
 * it back to SettingsActivityBinding, which holds because createBinding returns only that type.
 */
package com.quarirel.multiprofilesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import com.quarirel.mojemetrosk.R
import app.multiprofile.settings.SettingsFragment
import settingsbinding.SettingsActivityBinding

class SettingsActivity : BaseBindingActivity<ViewBinding>() {

    /**
     * Overridden with an initializer, so it is already true before onCreate runs.
     */
    override var showBackArrow: Boolean = true
    override fun getToolbarId(): Int? =
        (binding as SettingsActivityBinding).toolbar.id

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.settings_activity, null, false)
        // missingId always holds the view being looked up, so a failed lookup names that view in
        // the exception. The container is checked before the toolbar, so when both are missing
        // only the container is reported.
        var missingId = R.id.content
        val fragmentContainer = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.content)
        if (fragmentContainer != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            if (toolbar != null) {
                // The layout root must be a LinearLayout, or this cast throws ClassCastException.
                return SettingsActivityBinding(view as LinearLayout, fragmentContainer, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) supportFragmentManager.commit {
            // Runs only on a fresh onCreate and targets the container that createBinding found.
            add((binding as SettingsActivityBinding).fragmentContainer.id, SettingsFragment())
        }

        translateTitle("t_app_settings")
    }

    companion object
}
