/*
 * Shows the tutorials screen. It follows the same steps as the other settings screens:
 * createBinding checks for the content container and the toolbar, and onCreate adds a
 * TutorialsFragment only when there is no saved state and then sets a translated title. The
 * binding is declared as ViewBinding and is cast to TutorialsActivityBinding wherever its views
 * are needed.
 */
package com.quarirel.multiprofilesettings.tutorials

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
import settingsbinding.TutorialsActivityBinding
import tutorials.TutorialsFragment

class TutorialsActivity : BaseBindingActivity<ViewBinding>() {

    override fun getToolbarId(): Int? =
        (binding as TutorialsActivityBinding).toolbar.id

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.tutorials_activity, null, false)
        // Updated before each lookup, so the exception names whichever required view was not
        // found, checked in the order container then toolbar.
        var missingId = R.id.content
        val fragmentContainer = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.content)
        if (fragmentContainer != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            if (toolbar != null) {
                // Throws ClassCastException if the layout root is not a LinearLayout.
                return TutorialsActivityBinding(view as LinearLayout, fragmentContainer, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        showBackArrow = true
        super.onCreate(savedInstanceState)
        // Skipped on recreation, because the fragment manager restores the fragment it already
        // holds.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add((binding as TutorialsActivityBinding).fragmentContainer.id, TutorialsFragment())
            }
        }

        translateTitle("general.tutorials")
    }

    companion object
}
