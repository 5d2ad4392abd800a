/*
 * Shows a one-screen business intro: it binds four required views from its layout and fills the
 * logo, description and button text from an injected config. When the button is tapped, it hands
 * off to the navigation handler chosen by the config's key and then closes itself. Translated
 * texts arrive through getTranslatedTitle callbacks that write straight into the bound views.
 * onCreate calls super.onCreate before it touches binding or config.
 */
package com.quarirel.business.ui.select

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import databinding.PreviewSelectBusinessBinding
import extensions.setOnClickWithThrottle
import settings.PreviewSelectBusinessConfig
import androidx.viewbinding.ViewBinding
import utils.ContextUtils
import javax.inject.Inject

class PreviewSelectBusinessActivity : BaseBindingActivity<PreviewSelectBusinessBinding>(){

    companion object

    @Inject
    lateinit var config: PreviewSelectBusinessConfig

    /**
     * Returns null because none of the bound views is a toolbar.
     */
    override fun getToolbarId(): Int? {
        return null
    }

    override fun createBinding(inflater: LayoutInflater): PreviewSelectBusinessBinding {
        // Inflated with no parent and attachToRoot false, so the returned root is detached.
        val view = inflater.inflate(R.layout.preview_select_business_activity, null, false)
        // Tracks the view that is looked up, so a missing one can be reported by name
        var id = R.id.frameButtonPreview
        // The frame is only checked for presence; it is not passed into the binding.
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.frameButtonPreview) != null) {
            id = R.id.launchSelectBusiness
            val launchButton = ViewBindings.findChildViewById<QuariRelButton>(view, R.id.launchSelectBusiness)
            if (launchButton != null) {
                id = R.id.preview_select_description
                val description = ViewBindings.findChildViewById<TextView>(view, R.id.preview_select_description)
                if (description != null) {
                    id = R.id.top_logo
                    val logo = ViewBindings.findChildViewById<ImageView>(view, R.id.top_logo)
                    if (logo != null) {
                        // The root is cast to ConstraintLayout, so a layout with any other root
                        // type throws ClassCastException here.
                        return PreviewSelectBusinessBinding(view as ConstraintLayout, launchButton, description, logo)
                    }
                }
            }
        }
        // id holds the first view that was missing. For example, if the description is absent, the
        // message names preview_select_description.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // config.logo is used as a drawable resource id.
        binding.topLogo.setImageResource(config.logo)

        getTranslatedTitle(config.description) {
            binding.previewSelectDescription.text = it
        }
        getTranslatedTitle(config.button) {
            // The translated text is uppercased before display, for example "continue" becomes
            // "CONTINUE".
            binding.launchSelectBusiness.setText(it.uppercase())
        }

        // Taps are throttled on the activity's coroutine scope. The handler gets this activity and
        // an empty Bundle, and finish() then removes this screen so going back does not return to
        // it.
        binding.launchSelectBusiness.setOnClickWithThrottle(ContextUtils.coroutineScope(this)) {
            navigationManager.getHandler(config.navigationKey).invoke(this, Bundle())
            finish()
        }

        // Resolves the theme attribute special2 as a color, falling back to 0 if it cannot be
        // read. recycle() releases the TypedArray before the color is returned.
        window.statusBarColor =
            theme.obtainStyledAttributes(intArrayOf(R.attr.special2)).run {
                val color = getColor(0, 0)
                recycle()
                color
            }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed(){

    }
}
