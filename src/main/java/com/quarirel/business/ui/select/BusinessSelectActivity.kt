/*
 * Hosts the business selection screen. The activity puts BusinessSelectFragment in its container,
 * translates the titles and saves the chosen business through the view model when the continue
 * button is pressed. Callers start it through Launcher, and its boolean extra decides whether a
 * back arrow is shown. The helper functions observeData and observeButtons take the activity
 * itself and reach its binding and view model through the companion accessors.
 */
package com.quarirel.business.ui.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.business.select.observeButtons
import app.business.select.BusinessSelectFragment
import app.business.select.observeData
import app.business.select.BusinessSelectTitleSetter
import app.business.select.BusinessSelectViewModel
import app.crash.BaseBindingActivity
import app.ui.holder.BusinessSelectBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding

class BusinessSelectActivity: BaseBindingActivity<BusinessSelectBinding>() {

    private val viewModel: BusinessSelectViewModel by viewModels()

    companion object {

        // Returns the activity's binding so functions that receive the activity can use its views.
        fun requireBinding(activity: BusinessSelectActivity): BusinessSelectBinding {
            return activity.binding
        }

        // Returns the activity's view model for the same outside functions.
        fun getViewModel(activity: BusinessSelectActivity): BusinessSelectViewModel {
            return activity.viewModel
        }

        // A single shared instance; Launcher keeps no state.
        val launcher = Launcher()
    }

    override fun getToolbarId(): Int {
        return binding.toolbar.id
    }

    class Launcher() {

        fun start(context: Context, shareBusiness: Boolean) {
            val intent = Intent(context, BusinessSelectActivity::class.java)
            intent.putExtra("SHARE_DATA", shareBusiness)
            // Needed when context is not an Activity, since starting an activity from any other
            // context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Copied from the SHARE_DATA extra in onCreate; false when the extra is absent.
     */
    var shareData: Boolean = false

    override fun createBinding(inflater: LayoutInflater): BusinessSelectBinding {
        // Inflated without a parent; the base activity receives the root through the returned
        // binding.
        val inflatedView = inflater.inflate(R.layout.activity_select_business, null, false)
        val container = inflatedView.requireChildView<FragmentContainerView>(R.id.business_select_container)
        val toolbar = inflatedView.requireChildView<Toolbar>(R.id.business_select_toolbar)
        val buttonGradient = inflatedView.requireChildView<FrameLayout>(R.id.button_gradient)
        val button = inflatedView.requireChildView<QuariRelButton>(R.id.continue_button)
        return BusinessSelectBinding(
            root = inflatedView as CoordinatorLayout,
            container = container,
            toolbar = toolbar,
            buttonGradient = buttonGradient,
            continueButton = button
        )
    }

    // Finds a required view of the inflated layout, failing with its resource name when it is missing
    private fun <T : View> View.requireChildView(id: Int): T {
        return this.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(this.resources.getResourceName(id)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read and applied before super.onCreate, so showBackArrow is already set during the base
        // activity's setup. The binding is only used after that call.
        shareData = intent.extras?.getBoolean("SHARE_DATA", false) ?: false
        showBackArrow = shareData
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction().apply {
            // Runs on every creation, including recreation, so a fresh fragment replaces whatever
            // the container held.
            replace(binding.container.id, BusinessSelectFragment.create())
            commit()
        }
        getTranslatedTitle("general.continue", BusinessSelectTitleSetter(this))
        translateTitle("general.stores")
        // The block runs while the activity is at least started. The two observers run as separate
        // child coroutines, so neither blocks the other.
        lifecycleScope.launchWhenStarted {
            launch { observeData(this@BusinessSelectActivity) }
            launch { observeButtons(this@BusinessSelectActivity) }
        }
        binding.continueButton.setOnClickWithThrottle(lifecycleScope) {
            val model = viewModel
            // Saving the selection goes through the view model only; the click handler itself does
            // not finish the activity.
            model.saveIdBusiness()
        }
    }
}
