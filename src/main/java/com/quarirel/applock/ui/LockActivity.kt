/*
 * Activity for the PIN lock screen. createBinding inflates the layout and returns a
 * ContainerBinding, and onCreate relies on that type. onCreate sets the logo background from the
 * injected HeaderLogo, starts three observers, colours the status bar and sets the translated
 * title. A back press leaves the app only when a LockFragment is showing, and it first marks the
 * lock as active.
 */
package com.quarirel.applock.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.pin.ContainerBinding
import app.crash.BaseBindingActivity
import app.lock.ui.LockFragment
import app.lock.ui.LockViewModel
import app.lock.ui.observeFinish
import app.lock.ui.observeMessage
import app.lock.ui.setLockActive
import app.lock.ui.observeToggleScreen
import app.resources.HeaderLogo
import com.quarirel.mojemetrosk.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class LockActivity : BaseBindingActivity<ViewBinding>() {
    val viewModel: LockViewModel by viewModels()

    @Inject
    lateinit var config: HeaderLogo


    /**
     * missingId always holds the view being checked, so the exception names the first absent view.
     * If container exists but logo_header does not, the message names logo_header.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.lock_activity, null, false)
        var missingId = R.id.container
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.container) != null) {
            missingId = R.id.logo_header
            val logoHeader = ViewBindings.findChildViewById<FrameLayout>(view, R.id.logo_header)
            if (logoHeader != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return ContainerBinding(view as LinearLayout, logoHeader)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getToolbarId(): Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireBinding<ContainerBinding>().frame.setBackgroundResource(config.logoResId)

        lifecycleScope.launchWhenCreated {
            // Each observer runs in its own child coroutine, so a long-running one does not hold
            // up the others.
            launch { observeToggleScreen(this@LockActivity) }
            launch { observeMessage(this@LockActivity) }
            launch { observeFinish(this@LockActivity) }
        }

        // Falls back to transparent if the theme lacks special2, and recycles the TypedArray once
        // the colour is read.
        window.statusBarColor = theme.obtainStyledAttributes(intArrayOf(R.attr.special2)).let {
            it.getColor(0, Color.TRANSPARENT).also { _ -> it.recycle() }
        }

        translateTitle("t_enter_pin")
    }

    /**
     * super is never called, so a back press while any other fragment is showing does nothing.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        if (currentFragment is LockFragment) {
            // Launched in the view model's scope, so its lifetime follows the view model and not
            // this activity.
            viewModel.viewModelScope.launch {
                viewModel.setLockActive()
            }
            finishAffinity()
        }
    }
}
