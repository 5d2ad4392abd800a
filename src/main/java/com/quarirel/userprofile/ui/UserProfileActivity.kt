/*
 * Hosts the personal profile screen inside a toolbar layout, adding the profile fragment on first
 * creation. When the launching intent carries share data, it also shows a save-meeting dialog.
 * Gallery and camera requests go through runtime permissions: a grant launches one of two result
 * launchers, whose callbacks pass results to the activity-scoped view model, while a final denial
 * starts a view model coroutine instead. capturePhoto stores the target file's path and URI in the
 * view model before launching the camera. Three observers start together once the activity reaches
 * STARTED.
 */
package com.quarirel.userprofile.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import com.quarirel.mojemetrosk.R
import contracts.MultiModeContract
import kotlinx.coroutines.launch
import app.ui.dialog.SaveMeetingDialog
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import userprofile.ui.CameraPermissionsDeniedCoroutine
import userprofile.ui.ObserveCameraFlow
import userprofile.ui.ObservePickerResults
import userprofile.ui.ObserveProfileImageFlow
import userprofile.ui.StoragePermissionsDeniedCoroutine
import userprofile.ui.UserProfileFragment
import userprofile.ui.UserProfileViewModel
import ui.binding3.ToolbarLayoutBinding
import java.io.File

/**
 * Both launchers are created as property initializers because registerForActivityResult must run
 * before the activity reaches STARTED; the gallery one is launched with a MIME type and the camera
 * one with a content URI.
 */
class UserProfileActivity: BaseBindingActivity<ViewBinding>() {
    companion object

    // Picks an image from the gallery
    val galleryLauncher = registerForActivityResult(MultiModeContract(0)) { result ->
        viewModel.onGalleryResult(result)
    }
    // Takes a photo into the given uri
    val cameraLauncher = registerForActivityResult(MultiModeContract(1)) { result ->
        viewModel.onCameraResult(result)
    }
    /**
     * Scoped to the activity, so the path and URI written by capturePhoto survive a recreation
     * while the camera app is in front.
     */
    val viewModel: UserProfileViewModel by viewModels()

    /**
     * Inflates without a parent, then checks the two required children in order. id always holds
     * the one being checked, so if the container exists but the toolbar does not, id is
     * R.id.toolbar and the exception names the toolbar.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.user_profile_activity, null, false)
        var id = R.id.container
        val fragmentContainer = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.container)
        if (fragmentContainer != null) {
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            if (toolbar != null) {
                return ToolbarLayoutBinding(view as LinearLayout, fragmentContainer, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getToolbarId(): Int? {
        return (binding as ToolbarLayoutBinding).toolbar.id
    }

    override fun onCreate(savedInstanceState: Bundle?){
        // Both flags are set before super.onCreate so they are already in place while the base
        // class's onCreate runs.
        showBackArrow = true
        useSecondaryStatusBar = true
        super.onCreate(savedInstanceState)

        // Runs only on first creation and when the launching intent carries a "SHARE_DATA"
        // bundle. A missing name becomes an empty string, and missing times become 0.
        if (savedInstanceState == null) intent.extras?.getBundle("SHARE_DATA")?.let{
            val shareName = it.getString("BUSINESS_NAME") ?: ""
            val data: Long = it.getLong("START_TIME")
            val data2: Long = it.getLong("END_TIME")
            val manager = supportFragmentManager
            // The extras are copied under new keys for the dialog: BUSINESS_NAME becomes
            // SHARE_NAME, START_TIME becomes SHARE_DATA and END_TIME becomes SHARE_DATA2.
            val dialogArguments = Bundle()
            dialogArguments.putString("SHARE_NAME", shareName)
            dialogArguments.putLong("SHARE_DATA", data)
            dialogArguments.putLong("SHARE_DATA2", data2)
            val saveMeetingFragment = SaveMeetingDialog()
            saveMeetingFragment.arguments = dialogArguments

            saveMeetingFragment.show(manager, "saveMeetingDialog")
        }

        // Guarded by savedInstanceState because the fragment manager restores its fragments after
        // recreation; adding again would put a second profile fragment in the container.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(
            (binding as ToolbarLayoutBinding).fragmentContainer.id,
            UserProfileFragment().apply { arguments = Bundle() }
        ).commit()

        // Each observer gets its own child coroutine so they run concurrently; launchWhenStarted
        // suspends them below STARTED rather than cancelling them.
        lifecycleScope.launchWhenStarted {
            launch { ObserveProfileImageFlow(this@UserProfileActivity).observe() }
            launch { ObserveCameraFlow(this@UserProfileActivity).observe() }
            launch { ObservePickerResults(this@UserProfileActivity, this@UserProfileActivity).observe() }
        }

        translateTitle("t_personal_profile")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Code 200 is for storage and code 100 is for the camera; any other code only reaches
        // super. An empty grantResults gives null from firstOrNull and is handled as a denial.
        when(requestCode) {
            // Pictures from gallery
            200 -> {
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    galleryLauncher.launch("image/*")
                } else {
                    // When a rationale should be shown, the same permission is requested again
                    // under the same code; otherwise the denied handler runs in the view model's
                    // scope rather than the activity's.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 200)
                    } else {
                        // Storage permission denied
                        val profileViewModel = viewModel
                        profileViewModel.viewModelScope.launch { StoragePermissionsDeniedCoroutine(profileViewModel)() }
                    }
                }
            }
            // Take a photo
            100 -> {
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    capturePhoto()
                } else {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        requestPermissions(arrayOf(Manifest.permission.CAMERA), 100)
                    } else {
                        // Camera permission denied
                        val profileViewModel = viewModel
                        profileViewModel.viewModelScope.launch { CameraPermissionsDeniedCoroutine(profileViewModel)() }
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The file goes to cache/images, which mkdirs creates if absent; createTempFile adds a unique
     * part after the yyyyMMdd_HHmmss stamp, so two shots in the same second still get separate
     * files.
     */
    fun capturePhoto(){
        val profileViewModel = viewModel
        // Creates an image file to save to
        val formattedDateTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss"))
        val imagesDir = File(this.cacheDir, "images").apply { mkdirs() }
        val imageFile = File.createTempFile(
            "JPEG_${formattedDateTime}_",
            ".jpg",
            imagesDir
        )

        profileViewModel.photoPath = imageFile.absolutePath

        // FileProvider needs this authority to match a provider declared for the package, and
        // getUriForFile throws IllegalArgumentException if the file lies outside its configured
        // paths.
        val authority = applicationContext.packageName + ".FileProvider"
        // Gets the URI from the file so the camera can write to it
        val photoURI = FileProvider.getUriForFile(this, authority, imageFile)
        // Both values are stored before launching, so they are already in the view model when
        // onCameraResult runs.
        profileViewModel.photoUri = photoURI
        cameraLauncher.launch(photoURI)
    }

}
