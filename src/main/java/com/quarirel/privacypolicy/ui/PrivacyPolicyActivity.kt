/*
 * Shows the privacy policy in a fragment and, once the activity is started, runs a state observer
 * and a message observer side by side against this activity. createBinding wraps the layout's
 * container and onCreate puts the fragment there. The two observers are invoked as functions in
 * separate child coroutines, so neither waits for the other.
 */
package com.quarirel.privacypolicy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.launch
import policybinding.PrivacyPolicyBinding
import privacypolicy.PolicyConfig
import privacypolicy.PrivacyPolicyFragment
import privacypolicy.PrivacyPolicyViewModel
import privacypolicy.PrivacyPolicyMessageObserver
import privacypolicy.PrivacyPolicyStateObserver
import util.ContextUtils

class PrivacyPolicyActivity : BaseBindingActivity<ViewBinding>() {

    /**
     * viewModels returns a Lazy here, so the view model is created on the first read of its value,
     * not when the activity is built.
     */
    val viewModel = viewModels<PrivacyPolicyViewModel>()

    val config = PolicyConfig()

    companion object {}

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val root = inflater.inflate(R.layout.privacy_policy_activity, null, false)
        return PrivacyPolicyBinding(
            root as LinearLayout,
            ViewBindings.findChildViewById<FrameLayout>(root, R.id.privacy_policy_container)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(
                        R.id.privacy_policy_container
                    )
                )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportFragmentManager.beginTransaction().apply {
            this.replace(
                (binding as PrivacyPolicyBinding).privacyPolicyContainer.id,
                PrivacyPolicyFragment().apply {
                    arguments = Bundle()
                }
            )
            this.commit()
        }

        ContextUtils.getScope(this).launchWhenStarted {
            launch {
                PrivacyPolicyStateObserver(this@PrivacyPolicyActivity)()
            }
            launch {
                PrivacyPolicyMessageObserver(this@PrivacyPolicyActivity)()
            }
        }
    }

    /**
     * No toolbar id is supplied, and the layout binding holds only the policy container.
     */
    override fun getToolbarId(): Int? = null
}
