/*
 * Shows the credit system screen, picking either the full credit fragment or an empty-state
 * fragment. createBinding requires a fragment container, a toolbar and an app bar, but passes only
 * the root, container and toolbar to the binding. onCreate sets two base-class flags and calls
 * super. It then starts a coroutine that reads one value from metroPreferences and commits the
 * matching fragment. The title is translated without waiting for that coroutine.
 */
package com.quarirel.creditsystem.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import app.credit.ui.CreditSystemEmptyFragment
import app.credit.ui.CreditSystemFragment
import app.crash.BaseBindingActivity
import app.preferences.PreferencesStore
import app.binding.list.ToolbarContainerBinding as CreditSystemBinding
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CreditSystemActivity : BaseBindingActivity<CreditSystemBinding>() {

    /** Its credit flag (PREF_KEY_CREDIT_ACTIVE) chooses the credit screen or its inactive state. */
    lateinit var metroPreferences: PreferencesStore

    companion object;

    override fun createBinding(inflater: LayoutInflater): CreditSystemBinding {
        val view = inflater.inflate(R.layout.credit_system_activity, null, false)
        // Id of the first required view that is missing from the layout
        var missingId = R.id.credit_system_fragment_container
        val fragmentContainer = ViewBindings.findChildViewById(view, R.id.credit_system_fragment_container) as FrameLayout?
        if (fragmentContainer != null) {
            missingId = R.id.credit_system_toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.credit_system_toolbar) as Toolbar?
            if (toolbar != null) {
                missingId = R.id.credit_systemapp_bar
                // The app bar is only checked for presence. It is not stored in the binding.
                if ((ViewBindings.findChildViewById(view, R.id.credit_systemapp_bar) as AppBarLayout?) != null) {
                    return CreditSystemBinding(view as LinearLayout, fragmentContainer, toolbar)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        showBackArrow = true
        useSecondaryStatusBar = true
        super.onCreate(savedInstanceState)
        // lifecycleScope cancels this coroutine if the activity is destroyed before the preference
        // emits.
        lifecycleScope.launch {
            // first() suspends until the flow emits once and then stops collecting, so later
            // changes to the setting do not swap the fragment while the screen is open.
            // metroPreferences is lateinit and must be assigned before this line runs.
            val active = metroPreferences.observeAutoplayEnabled().first()
            supportFragmentManager.commit {
                // For example, true shows CreditSystemFragment and false shows
                // CreditSystemEmptyFragment, always replacing the container's current fragment.
                replace(binding.frame.id, if (active) CreditSystemFragment() else CreditSystemEmptyFragment())
            }
        }
        // This can run before the fragment is committed, because first() may still be suspended.
        translateTitle("t_credit_system_title")
    }

    override fun getToolbarId(): Int? {
        return binding.toolbar.id
    }
}
