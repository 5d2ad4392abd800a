/*
 * Runs the detail screen of one shared cart: it builds its view binding by hand, asks the view
 * model to load the cart named by the "SHARE_ID" extra, and shows SharedCartDetailFragment in the
 * container. While the activity is at least started, five observer objects run side by side, each
 * given this activity. The view model holds the shared state: onCreate starts the load and every
 * onResume calls its onResume again.
 */
package com.quarirel.evrevel.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import app.evrevel.detail.EditPermissionsObserver
import app.evrevel.detail.SharedCartDetailFragment
import app.evrevel.detail.SharedCartDetailViewModel
import app.evrevel.detail.FinishObserver
import app.evrevel.detail.EditSharedCartObserver
import app.evrevel.detail.ShareObserver
import app.evrevel.detail.ToastObserver
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.launch
import app.views.FragmentToolbarBinding

class SharedCartDetailActivity : BaseBindingActivity<FragmentToolbarBinding>() {

    companion object

    val viewModel: SharedCartDetailViewModel by viewModels()

    /**
     * Views are looked up in order, container first and toolbar second; the first one missing
     * stops the lookup, and its resource name goes into the thrown exception.
     */
    override fun createBinding(layoutInflater: LayoutInflater): FragmentToolbarBinding {
        val view = layoutInflater.inflate(R.layout.shared_cart_detail_activity, null, false)
        // Tracks the view currently looked up so a missing one can be reported by name
        var id = R.id.container
        val container = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.container)
        if (container != null) {
            // The id is moved forward before each lookup, so a found container with a missing
            // toolbar produces a message naming R.id.toolbar.
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            if (toolbar != null) {
                // The root is cast to LinearLayout, so a layout with another root type fails here
                // with ClassCastException.
                return FragmentToolbarBinding(view as LinearLayout, container, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        showBackArrow = true
        super.onCreate(savedInstanceState)

        val shareId = intent.getStringExtra("SHARE_ID")
        val model = viewModel
        // Without the extra, no load is started and the view model keeps whatever state it already
        // has.
        if (shareId != null) {
            // viewModelScope ties the load to the view model's lifetime rather than to this
            // activity instance.
            model.viewModelScope.launch { model.getCart(shareId) }
        }

        // Each observer gets its own child coroutine, so one that keeps collecting cannot hold
        // back the others; the whole block is suspended while the activity is below STARTED.
        lifecycleScope.launchWhenStarted {
            launch { ShareObserver(this@SharedCartDetailActivity).run() }
            launch { EditPermissionsObserver(this@SharedCartDetailActivity).run() }
            launch { EditSharedCartObserver(this@SharedCartDetailActivity).run() }
            launch { FinishObserver(this@SharedCartDetailActivity).run() }
            launch { ToastObserver(this@SharedCartDetailActivity).run() }
        }

        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, SharedCartDetailFragment())
            .commit()
        translateTitle("t_detail")
    }
    
    override fun onResume() {
        super.onResume()

        val model = viewModel
        model.viewModelScope.launch { model.onResume() }
    }

    override fun getToolbarId(): Int? = binding.toolbar.id
}
