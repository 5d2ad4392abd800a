/*
 * Runs a first-start screen that shows branding images and a loading text while three observer
 * coroutines react to the view model. createBinding builds the binding by hand and throws if any
 * of its five views is missing. onCreate then applies the optional logo and background from the
 * view model's config, requests the translated loading title and starts the observers. Back
 * presses are ignored.
 */
package com.quarirel.core.ui.loadingActivity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import app.crash.BaseBindingActivity
import app.loading.FirstStartViewModel
import app.loading.TextUpdateLambda
import app.loading.ObserveDataFinishSuspend
import app.loading.ObserveDataLaunchSuspend
import app.loading.ObserveViewStateSuspend
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.mojemetrosk.R
import bindings.ErrorLayoutBinding
import kotlinx.coroutines.launch

class FirstStartActivity : BaseBindingActivity<ViewBinding>() {

    val viewModel: FirstStartViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        // Inflated with no parent, so layout attributes on the root element are not applied at
        // this point.
        val view = inflater.inflate(R.layout.first_start_activity, null, false)

        // Every child view is required; the first missing one is reported by its resource name
        var id = R.id.app_background
        val appBackground = ViewBindings.findChildViewById(view, R.id.app_background) as ImageView?
        if (appBackground != null) {
            id = R.id.app_logo
            val appLogo = ViewBindings.findChildViewById(view, R.id.app_logo) as ImageView?
            if (appLogo != null) {
                id = R.id.data_layout
                val dataLayout = ViewBindings.findChildViewById(view, R.id.data_layout) as FrameLayout?
                if (dataLayout != null) {
                    id = R.id.error_state_layout
                    val errorStateLayout = ViewBindings.findChildViewById(view, R.id.error_state_layout) as ErrorStateView?
                    if (errorStateLayout != null) {
                        id = R.id.loading_text
                        val loadingText = ViewBindings.findChildViewById(view, R.id.loading_text) as TextView?
                        if (loadingText != null) {
                            // The root must be a FrameLayout for this cast to succeed.
                            return ErrorLayoutBinding(
                                view as FrameLayout,
                                appBackground,
                                appLogo,
                                dataLayout,
                                errorStateLayout,
                                loadingText
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * No toolbar id is reported to the base activity.
     */
    override fun getToolbarId(): Int? = null

    /**
     * super is not called, so the default back handling never runs on this screen.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(savedDataInstance: Bundle?) {
        super.onCreate(savedDataInstance)

        // Logo and background are both optional; a null entry leaves that image view as the layout
        // defines it.
        viewModel.config.let { config ->
            config.logo?.let {
                (binding as ErrorLayoutBinding).badgeView.setImageDrawable(ContextCompat.getDrawable(this, it))
            }
            config.background?.let {
                (binding as ErrorLayoutBinding).iconView.setImageDrawable(ContextCompat.getDrawable(this, it))
            }
        }


        // Requests the text for key t_dialog_loading, passing a TextUpdateLambda built for this
        // activity as the callback.
        getTranslatedTitle("t_dialog_loading", TextUpdateLambda(this))

        // The three observers run as separate child coroutines, so one suspended observer does not
        // block the others, and all of them are cancelled with lifecycleScope when the activity is
        // destroyed.
        lifecycleScope.launchWhenCreated {
            launch {
                ObserveViewStateSuspend(this@FirstStartActivity)(this)
            }
            launch {
                ObserveDataLaunchSuspend(this@FirstStartActivity)(this)
            }
            launch {
                ObserveDataFinishSuspend(this@FirstStartActivity)(this)
            }
        }

        window.statusBarColor = Color.parseColor("#FFED00")
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
