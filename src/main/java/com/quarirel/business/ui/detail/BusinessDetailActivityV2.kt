/*
 * Same flow as the first detail screen, but it inflates business_detail_activity_v2 and hosts
 * BusinessDetailFragmentV2. onCreate hands the intent's business id to BusinessDetailViewModel,
 * replaces the container's fragment, then checks fine-location permission. The permission path
 * reaches observePermissionGranted either directly when the permission is granted or through
 * permissionLauncher's callback when the request returns true.
 */
package com.quarirel.business.ui.detail

import android.Manifest
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import app.business.detail.BusinessDetailFragmentV2
import app.business.detail.BusinessDetailViewModel
import com.quarirel.mojemetrosk.R
import contracts.PermissionOrFilterContract
import databinding.ActivityBusinessDetailV2Binding

class BusinessDetailActivityV2 : BaseBindingActivity<ActivityBusinessDetailV2Binding>() {

    private val viewModel: BusinessDetailViewModel by viewModels()

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Checks container first, then toolbar; missingId tracks whichever lookup is in progress. A
     * missing toolbar therefore yields an exception naming toolbar even though container was
     * found.
     */
    override fun createBinding(inflater: LayoutInflater): ActivityBusinessDetailV2Binding {
        // No parent and attachToRoot false: the inflated root stays detached until the base class
        // uses it.
        val view = inflater.inflate(R.layout.business_detail_activity_v2, null, false)
        var missingId = R.id.container
        val container = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.container)
        if (container != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            if (toolbar != null) {
                // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
                return ActivityBusinessDetailV2Binding(view as CoordinatorLayout, container, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Reads binding, so it depends on the binding already having been created.
     */
    override fun getToolbarId(): Int? = binding.toolbar.id

    /**
     * A field initializer registers the launcher during construction, before the activity reaches
     * the started state.
     */
    private val permissionLauncher =
        registerForActivityResult(PermissionOrFilterContract(0)) {
            // The comparison with true means a null or false result is ignored.
            if (it == true) {
                viewModel.observePermissionGranted()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned ahead of super.onCreate so the base onCreate sees true.
        showBackArrow = true
        super.onCreate(savedInstanceState)

        // A missing SHARE_ID extra falls back to "-1", which loadBusiness receives as is.
        val businessId = intent.getStringExtra("SHARE_ID") ?: "-1"
        viewModel.loadBusiness(businessId)

        // Executed even when savedInstanceState is non-null, so a restored fragment is swapped for
        // a fresh BusinessDetailFragmentV2 with empty arguments.
        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.container.id,
                BusinessDetailFragmentV2().apply { arguments = Bundle() }
            )
            .commit()

        val granted = ContextCompat.checkSelfPermission(
            this@BusinessDetailActivityV2,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        if (granted == PERMISSION_GRANTED) {
            viewModel.observePermissionGranted()
        } else {
            if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Skipped when a rationale should be shown; in that case the permission stays
                // ungranted and the view model is not notified here.
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }
}
