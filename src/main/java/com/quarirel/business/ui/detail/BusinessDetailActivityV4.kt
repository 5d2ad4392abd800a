/*
 * Shows a business's details in business_detail_activity_v4, a toolbar-free layout with a card
 * used as a back button, hosting BusinessDetailFragment. onCreate gives the intent's business id
 * to BusinessDetailViewModel, puts a new fragment in the container and attaches a
 * DetailClickListener built with this activity and 2 to the back card. Fine-location permission is
 * then checked, and observePermissionGranted runs either directly or when permissionLauncher
 * returns true.
 */
package com.quarirel.business.ui.detail

import android.Manifest
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import app.business.detail.BusinessDetailFragment
import app.business.detail.BusinessDetailViewModel
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import contracts.PermissionOrFilterContract
import databinding.ActivityBusinessDetailV4Binding
import app.lock.ui.DetailClickListener

class BusinessDetailActivityV4 : BaseBindingActivity<ActivityBusinessDetailV4Binding>() {

    private val viewModel: BusinessDetailViewModel by viewModels()

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Resolves back_button and then container; since missingId is updated before each lookup, the
     * thrown exception names the first required view that is missing.
     */
    override fun createBinding(inflater: LayoutInflater): ActivityBusinessDetailV4Binding {
        // Inflated detached: no parent is passed and attachToRoot is false.
        val view = inflater.inflate(R.layout.business_detail_activity_v4, null, false)
        var missingId = R.id.back_button
        val backButton = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.back_button)
        if (backButton != null) {
            missingId = R.id.container
            val container = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.container)
            if (container != null) {
                // Requires a FrameLayout root, or the cast throws ClassCastException.
                return ActivityBusinessDetailV4Binding(view as FrameLayout, backButton, container)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Null because this layout has no toolbar; navigation back goes through the card instead.
     */
    override fun getToolbarId(): Int? = null

    /**
     * Registered during construction, which keeps it ahead of the started state the activity
     * result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(PermissionOrFilterContract(0)) {
            // Only a true result reaches the view model; false or null is dropped.
            if (it == true) {
                viewModel.observePermissionGranted()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so its value is set while the base onCreate runs.
        showBackArrow = true
        super.onCreate(savedInstanceState)

        // "-1" stands in when SHARE_ID is absent and is handed to loadBusiness unchanged.
        val businessId = intent.getStringExtra("SHARE_ID") ?: "-1"
        viewModel.loadBusiness(businessId)

        // Runs on recreation too, so a restored fragment in the container gives way to a new
        // BusinessDetailFragment with empty arguments.
        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.container.id,
                BusinessDetailFragment().apply { arguments = Bundle() }
            )
            .commit()

        // ------------------- setup custom back actions -------------------
        binding.backButton.setOnClickListener(DetailClickListener(this, 2))

        val granted = ContextCompat.checkSelfPermission(
            this@BusinessDetailActivityV4,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // A granted permission skips the request entirely and notifies the view model at once.
        if (granted == PERMISSION_GRANTED) {
            viewModel.observePermissionGranted()
        } else {
            if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Suppressed when the system recommends a rationale, which leaves
                // observePermissionGranted uncalled for this onCreate.
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }
}
