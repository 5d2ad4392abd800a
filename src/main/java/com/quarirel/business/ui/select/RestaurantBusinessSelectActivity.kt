/*
 * Hosts the business selection screen. It binds a toolbar, a fragment container, a title, a
 * description and a continue button, then places a fresh BusinessSelectFragment in the container.
 * The SHARE_DATA extra is read before the base onCreate and decides whether a back arrow is shown.
 * The continue button asks the activity's view model to save the chosen business id. Title,
 * subtitle and button texts are set through setter objects. While the screen is started, it
 * observes view model data and the business list.
 */
package com.quarirel.business.ui.select

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import app.business.select.BusinessSelectFragment
import app.business.select.BusinessSelectViewModel
import app.business.select.ButtonTextSetter
import app.business.select.observeData
import app.business.select.ObserveBusinessListCoroutine
import app.business.select.SubtitleTextSetter
import app.business.select.TitleTextSetter
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import databinding.RestaurantSelectBusinessBinding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding
import util.ContextUtils
import androidx.lifecycle.viewModelScope

class RestaurantBusinessSelectActivity : BaseBindingActivity<RestaurantSelectBusinessBinding>() {

    /**
     * Holds the SHARE_DATA flag from the intent and stays false when the extra is absent.
     */
    var share_data = false

    val viewModel by viewModels<BusinessSelectViewModel>()

    /**
     * Reads binding, so it only works once the binding has been created.
     */
    override fun getToolbarId() = binding.businessSelectToolbar.id

    override fun createBinding(inflater: LayoutInflater): RestaurantSelectBusinessBinding {
        val view = inflater.inflate(R.layout.restaurant_select_business_activity, null, false)
        // Tracks the view that is looked up, so a missing one can be reported by name
        var id = R.id.business_select_toolbar
        // Unlike the other views, the toolbar is found before any id is reassigned, so a missing
        // toolbar is reported as business_select_toolbar.
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.business_select_toolbar)
        if (toolbar != null) {
            id = R.id.container
            val container = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.container)
            if (container != null) {
                id = R.id.continue_button
                val continueButton = ViewBindings.findChildViewById<QuariRelButton>(view, R.id.continue_button)
                if (continueButton != null) {
                    id = R.id.select_business_description
                    val description = ViewBindings.findChildViewById<TextView>(view, R.id.select_business_description)
                    if (description != null) {
                        id = R.id.select_business_title
                        val title = ViewBindings.findChildViewById<TextView>(view, R.id.select_business_title)
                        if (title != null) {
                            // The root is cast to LinearLayout. The constructor arguments follow
                            // the order root, toolbar, container, button, description, title.
                            return RestaurantSelectBusinessBinding(
                                view as LinearLayout, toolbar, container, continueButton, description, title
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Both values are assigned before super.onCreate, so they are already set while the base
        // setup runs. A null extras bundle also yields false.
        share_data = intent.extras?.getBoolean("SHARE_DATA", false) ?: false
        showBackArrow = share_data

        super.onCreate(savedInstanceState)

        // replace swaps out whatever fragment the container holds. On recreation, a new fragment
        // takes the place of the restored one.
        supportFragmentManager.beginTransaction().replace(binding.container.id, BusinessSelectFragment.create()).commit()

        binding.button.setOnClickWithThrottle(ContextUtils.scopeOf(this)) {
            // Throttled so that rapid taps do not trigger repeated saves.
            viewModel.saveIdBusiness()
        }
        // Each call takes a translation key and a setter bound to this activity, which writes the
        // result into its view.
        getTranslatedTitle("business.select_business.title", TitleTextSetter(this))
        getTranslatedTitle("business.select_business.description", SubtitleTextSetter(this))
        getTranslatedTitle("t_continue", ButtonTextSetter(this))

        // The block starts once the lifecycle reaches STARTED. The list observer runs in its own
        // child coroutine, so it runs alongside whatever observeData starts.
        ContextUtils.getScope(this).launchWhenStarted {
            observeData()
            launch { ObserveBusinessListCoroutine(this@RestaurantBusinessSelectActivity)(this) }
        }
    }
}
