/*
 * Shows the privacy policy screen: it binds a linear layout that holds a toolbar and a fragment
 * container, puts an AlveLiaPrivacyPolicyFragment into the container, then starts two coroutines
 * that observe the policy text and the close event. The view model is created lazily and scoped to
 * this activity, and the observers run only while the activity is at least started.
 */
package com.quarirel.metro_alvelia.ui.policy

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import app.ui.binding2.LinearToolbarBinding
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.launch
import app.alvelia.privacypolicy.observePolicyClose
import app.alvelia.privacypolicy.observePolicyText
import app.alvelia.privacypolicy.AlveLiaPrivacyPolicyViewModel
import app.alvelia.privacypolicy.AlveLiaPrivacyPolicyFragment
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.lifecycleScope

class AlveLiaPrivacyPolicyActivity : BaseBindingActivity<LinearToolbarBinding>() {

    override fun getToolbarId(): Int? = requireBinding<LinearToolbarBinding>().toolbar.id

    /**
     * The viewModels delegate creates this on first access and keeps it across configuration
     * changes of this activity.
     */
    internal val viewModel by viewModels<AlveLiaPrivacyPolicyViewModel>()

    // Inflates the layout and binds its required views, failing when one of them is missing
    override fun createBinding(inflater: LayoutInflater): LinearToolbarBinding {
        val view = inflater.inflate(R.layout.alvelia_privacy_policy_activity, null, false)
        // Holds the ID of the view being looked up, so when the container is found but the toolbar
        // is missing, the exception reports R.id.toolbar.
        var missingId = R.id.container
        val container = ViewBindings.findChildViewById(view, R.id.container) as FragmentContainerView?
        if (container != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
            if (toolbar != null) {
                return LinearToolbarBinding(view as LinearLayout, container, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so it is in place while the base class sets up.
        showBackArrow = true
        super.onCreate(savedInstanceState)
        val mFragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        requireBinding<LinearToolbarBinding>().let {
            mFragmentTransaction.replace(
                it.fragmentContainer.id,
                AlveLiaPrivacyPolicyFragment().apply {
                    arguments = Bundle()
                },
            )
        }

        mFragmentTransaction.commit()

        // The block starts once the lifecycle reaches STARTED and is suspended when it drops below
        // that state. Each observer is launched as its own child, so both run at the same time and
        // one that never returns does not hold back the other.
        this.lifecycleScope.launchWhenStarted {
            launch { observePolicyText() }
            launch { observePolicyClose() }
        }
    }

    companion object {

    }
}
