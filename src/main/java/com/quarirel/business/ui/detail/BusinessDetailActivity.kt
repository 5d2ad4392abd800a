/*
 * Shows one business's details. onCreate reads the business id from the launching intent, passes
 * it to the shared BusinessDetailViewModel and places BusinessDetailFragment2 in the layout's
 * container. It then checks fine-location permission and calls observePermissionGranted either at
 * once when the permission is already granted or later when the launcher reports a true result.
 * createBinding builds the view binding by hand from business_detail_activity.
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
import app.business.detail.BusinessDetailFragment2
import app.business.detail.BusinessDetailViewModel
import com.quarirel.mojemetrosk.R
import contracts.PermissionOrFilterContract
import databinding.ActivityBusinessDetailBinding

class BusinessDetailActivity : BaseBindingActivity<ActivityBusinessDetailBinding>() {

    private val viewModel: BusinessDetailViewModel by viewModels()

    companion object {}

    /**
     * Looks up each required child in turn and returns a binding only when both are found.
     * missingId always holds the id currently being checked, so the exception names the first
     * absent view; for example, it names container when neither view exists.
     */
    override fun createBinding(inflater: LayoutInflater): ActivityBusinessDetailBinding {
        // Inflated with no parent and attachToRoot false, so the root view is returned without
        // being attached to anything.
        val view = inflater.inflate(R.layout.business_detail_activity, null, false)
        var missingId = R.id.container
        val container = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.container)
        if (container != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            if (toolbar != null) {
                // The layout root must be a CoordinatorLayout, or this cast throws
                // ClassCastException.
                return ActivityBusinessDetailBinding(view as CoordinatorLayout, container, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getToolbarId(): Int? = binding.toolbar.id

    /**
     * Registered in a field initializer, so it exists before the activity is started, as the
     * activity result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        PermissionOrFilterContract(0)
    ) {
        // Only an exact true result triggers the call; false or null leaves the view model
        // untouched.
        if (it == true) {
            viewModel.observePermissionGranted()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place if the base onCreate reads
        // it.
        showBackArrow = true
        super.onCreate(savedInstanceState)

        // When the SHARE_ID extra is absent, "-1" is passed to loadBusiness unchanged.
        val businessId = intent.getStringExtra("SHARE_ID") ?: "-1"

        viewModel.loadBusiness(businessId)

        // Runs on every onCreate, including recreation, so any fragment restored into the
        // container is replaced by a new one with an empty arguments Bundle.
        supportFragmentManager.beginTransaction().replace(
            binding.container.id,
            BusinessDetailFragment2().apply { arguments = Bundle() }
        ).commit()

        if (ContextCompat.checkSelfPermission(this@BusinessDetailActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) {
            viewModel.observePermissionGranted()
        } else {
            // You can directly ask for the permission.
            // The registered ActivityResultCallback gets the result of this request.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Reached only when the system suggests no rationale. Otherwise nothing is
                // requested, and observePermissionGranted is not called during this onCreate.
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

}
