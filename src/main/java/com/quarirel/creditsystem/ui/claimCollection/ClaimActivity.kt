/*
 * Shows the claims screen in an activity with a back arrow. createBinding inflates claim_activity
 * and insists on a container and a toolbar before building ClaimBinding. onCreate then places a
 * ClaimsFragment in that container, and getToolbarId hands the toolbar's id to the base class.
 */
package com.quarirel.creditsystem.ui.claimCollection

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import creditbinding.ClaimBinding
import dalnetia.ClaimsFragment
import com.quarirel.mojemetrosk.R

class ClaimActivity : BaseBindingActivity<ClaimBinding>() {

    companion object;

    override fun createBinding(inflater: LayoutInflater): ClaimBinding {
        val view = inflater.inflate(R.layout.claim_activity, null, false)
        // Id of the first required view that is missing from the layout
        var missingId = R.id.claim_container
        // The container is checked before the toolbar, so if both are missing the exception names
        // the container.
        if ((ViewBindings.findChildViewById(view, R.id.claim_container) as FrameLayout?) != null) {
            missingId = R.id.claim_toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.claim_toolbar) as Toolbar?
            if (toolbar != null) {
                return ClaimBinding(view as LinearLayout, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate runs, not after it.
        showBackArrow = true
        super.onCreate(savedInstanceState)
        translateTitle("t_claims")

        // replace swaps out whatever fragment is already in claim_container, so each onCreate ends
        // with one fresh ClaimsFragment there.
        supportFragmentManager.commit {
            replace(R.id.claim_container, ClaimsFragment())
        }
    }

    override fun getToolbarId(): Int? {
        return binding.toolbar.id
    }
}
