/*
 * Shows a business's details in a layout without a toolbar, business_detail_activity_v3, which has
 * a card used as a back button and hosts BusinessDetailFragmentV3. onCreate sends the intent's
 * business id to BusinessDetailViewModel, fills the container and wires the back button to a
 * DetailClickListener built with this activity and 1. It then checks fine-location permission and
 * calls observePermissionGranted either directly or from permissionLauncher's callback on a true
 * result.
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
import app.business.detail.BusinessDetailFragmentV3
import app.business.detail.BusinessDetailViewModel
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import contracts.PermissionOrFilterContract
import databinding.ActivityBusinessDetailV3Binding
import app.lock.ui.DetailClickListener

class BusinessDetailActivityV3 : BaseBindingActivity<ActivityBusinessDetailV3Binding>() {

    private val viewModel: BusinessDetailViewModel by viewModels()

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Looks up back_button before container; missingId always names the view being looked up, so
     * the exception reports the first one absent, such as back_button when both are missing.
     */
    override fun createBinding(inflater: LayoutInflater): ActivityBusinessDetailV3Binding {
        val view = inflater.inflate(R.layout.business_detail_activity_v3, null, false)
        var missingId = R.id.back_button
        val backButton = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.back_button)
        if (backButton != null) {
            missingId = R.id.container
            val container = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.container)
            if (container != null) {
                // The root is cast to FrameLayout and throws ClassCastException if the layout root
                // is another type.
                return ActivityBusinessDetailV3Binding(view as FrameLayout, backButton, container)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Returns null because this layout has no toolbar; the back button card takes its place.
     */
    override fun getToolbarId(): Int? = null

    /**
     * Created as a field so registration happens before the activity starts.
     */
    private val permissionLauncher =
        registerForActivityResult(PermissionOrFilterContract(0)) {
            // Acts only on a result equal to true, so null or false does nothing.
            if (it == true) {
                viewModel.observePermissionGranted()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base onCreate finds it true.
        showBackArrow = true
        super.onCreate(savedInstanceState)

        // Without a SHARE_ID extra, the id "-1" is loaded.
        val businessId = intent.getStringExtra("SHARE_ID") ?: "-1"
        viewModel.loadBusiness(businessId)

        // Replaces the container's content on every onCreate, discarding any restored fragment in
        // favour of a new BusinessDetailFragmentV3 with an empty Bundle.
        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.container.id,
                BusinessDetailFragmentV3().apply { arguments = Bundle() }
            )
            .commit()

        // ------------------- setup custom back actions -------------------
        binding.backButton.setOnClickListener(DetailClickListener(this, 1))

        val granted = ContextCompat.checkSelfPermission(
            this@BusinessDetailActivityV3,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // When the permission is already granted, the view model is told immediately and no
        // request is launched.
        if (granted == PERMISSION_GRANTED) {
            viewModel.observePermissionGranted()
        } else {
            if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Not launched when shouldShowRequestPermissionRationale is true, so in that case
                // neither branch calls observePermissionGranted.
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }
}
