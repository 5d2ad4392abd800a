/*
 * Lets the user pick a business and returns it to the caller as an activity result. The activity
 * shows BusinessSelectFragment under a search field whose text changes go to
 * BusinessSelectSearchWatcher. It translates the title, the search hint and the confirm label, and
 * observes the view model's data and confirm state while started. Confirm puts the first entry of
 * the view model's business list into the result and finishes the activity.
 */
package com.quarirel.business.ui.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.business.select.BusinessSelectFragment
import app.business.select.observeForResultConfirm
import app.business.select.observeForResultData
import app.business.select.BusinessSelectSearchWatcher
import app.business.select.BusinessSelectViewModel
import app.crash.BaseBindingActivity
import app.ui.holder.BusinessSelectForResultBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding

class BusinessSelectActivityForResult: BaseBindingActivity<BusinessSelectForResultBinding>() {

    companion object {
        /**
         * A fixed request code of 0, exposed as a constant.
         */
        const val requestCode = 0

        /**
         * Exposes the binding to functions that receive this activity.
         */
        fun requireBinding(result: BusinessSelectActivityForResult): BusinessSelectForResultBinding {
            return result.binding
        }

        /**
         * Exposes the view model to the same functions.
         */
        fun getViewModel(result: BusinessSelectActivityForResult): BusinessSelectViewModel {
            return result.viewModel
        }
    }

    override fun getToolbarId(): Int {
        return binding.toolbar.id
    }

    override fun createBinding(inflater: LayoutInflater): BusinessSelectForResultBinding {
        // Each required view is looked up by id, and a missing one throws an exception naming its
        // resource.
        val inflatedView = inflater.inflate(R.layout.business_select_activity_for_result, null, false)
        return BusinessSelectForResultBinding(
            root = inflatedView as LinearLayout,
            confirmButton = inflatedView.requireChildView<QuariRelButton>(R.id.business_select_confirm_button),
            container = inflatedView.requireChildView<FrameLayout>(R.id.business_select_container),
            search = inflatedView.requireChildView<EditText>(R.id.business_select_search),
            toolbar = inflatedView.requireChildView<Toolbar>(R.id.toolbar)
        )
    }

    // Finds a required view of the inflated layout, failing with its resource name when it is missing
    private fun <T : View> View.requireChildView(id: Int): T {
        return this.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(this.resources.getResourceName(id)))
    }

    /**
     * The view model is created lazily on first access, so declaring it after createBinding does
     * not matter.
     */
    private val viewModel: BusinessSelectViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base activity's setup already sees it.
        showBackArrow = true
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(getToolbarId())
        translateTitle("general.stores")
        // The hint is filled in by a callback once the translation is available.
        getTranslatedTitle("t_search_business") {
            binding.search.hint = it
        }
        getTranslatedTitle("t_confirm") {
            binding.confirmButton.setText(it)
        }
        // Installed after the translations are requested; the toolbar comes from getToolbarId and
        // so is the bound toolbar.
        delegate.setSupportActionBar(toolbar)
        supportFragmentManager.beginTransaction().apply {
            replace(binding.container.id, BusinessSelectFragment.create())
            commit()
        }
        lifecycleScope.launchWhenStarted {
            launch { observeForResultData(this@BusinessSelectActivityForResult) }
            launch { observeForResultConfirm(this@BusinessSelectActivityForResult) }
        }
        binding.search.addTextChangedListener(BusinessSelectSearchWatcher(this))
        binding.confirmButton.setOnClickWithThrottle(lifecycleScope) {
            // Entries are pairs: first holds the id and second the address. With an empty list
            // nothing happens and the screen stays open.
            viewModel.businessList.value.firstOrNull().also {
                if (it != null) {
                    setResult(Activity.RESULT_OK, Intent().also { intent ->
                        intent.putExtra("SELECTED_BUSINESS_ID", it.first)
                        intent.putExtra("SELECTED_BUSINESS_ADDRESS", it.second)
                    })
                    // Finishes only after setResult, so the caller receives RESULT_OK with both
                    // extras.
                    this@BusinessSelectActivityForResult.finish()
                }
            }
        }
    }
}
