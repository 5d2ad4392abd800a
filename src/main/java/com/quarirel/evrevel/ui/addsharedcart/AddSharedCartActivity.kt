/*
 * Screen for creating a new shared cart. It hosts EditSharedCartFragment with no starting data,
 * saves through the view model's saveSharedCartAction on a throttled button, and opens a QR scan
 * dialog from the scan layout. After asking for translated labels and the header, it starts one
 * coroutine per view model stream: status, summary, errors, loading, dialogs, image pick and scan
 * launch. Image picking depends on storage permission. The result for request code 200 either
 * starts the picker, asks again, or reports the denial to the view model.
 */
package com.quarirel.evrevel.ui.addsharedcart

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.crash.BaseBindingActivity
import camera.ImagePickResultHandler
import contracts.MultiModeContract
import selvanex.EditSharedCartFragment
import selvanex.EditSharedCartViewModel
import selvanex.observeDialog
import selvanex.ObserveErrorCoroutine.observeErrors
import selvanex.observeImagePick
import selvanex.observeLoadingStateAction
import selvanex.observeScanLaunch
import selvanex.observeSharedCartSummaryAction
import selvanex.ObserveStatusCoroutine.observeStatus
import selvanex.ObserveSummaryCoroutine.observeSummary
import selvanex.saveSharedCartAction
import selvanex.SetPrimaryTextAction
import selvanex.SetSecondaryTextAction
import selvanex.storagePermissionsDeniedAction
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch
import app.scan.ScanQrFragment
import app.views.EditSharedCartActivityBinding

class AddSharedCartActivity : BaseBindingActivity<EditSharedCartActivityBinding>() {

    val viewModel: EditSharedCartViewModel by viewModels()

    /**
     * Registered as a property initializer, so it runs at construction, before the activity is
     * started, as registerForActivityResult requires.
     */
    val pickImageLauncher = registerForActivityResult(
        MultiModeContract(0),
        ImagePickResultHandler(this, 14)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        showBackArrow = true
        super.onCreate(savedInstanceState)

        val viewBinding = binding

        // Add fragment
        with(supportFragmentManager.beginTransaction()) {
            // Passing null starts the fragment without an existing cart, whereas
            // EditSharedCartActivity passes the cart from its intent. The replace runs on every
            // onCreate and swaps out whatever fragment the container holds.
            replace(viewBinding.fragmentContainer.id, EditSharedCartFragment.newInstance(null))
            commit()
        }

        viewBinding.editButton.setOnClickWithThrottle(lifecycleScope) {
            // The click is throttled through the activity's lifecycleScope, but the save itself
            // runs in viewModelScope, so it can outlive the activity.
            viewModel.viewModelScope.launch { viewModel.saveSharedCartAction() }
        }

        viewBinding.scanQrLayout.apply {
            // The scan entry is forced visible here; EditSharedCartActivity inflates the same
            // binding and never changes its visibility.
            isVisible = true
            setOnClickWithThrottle(this@AddSharedCartActivity.lifecycleScope) {
                ScanQrFragment().show(supportFragmentManager, "scanCartQR")
            }
        }

        getTranslatedTitle("t_shopping_list_create_button", SetPrimaryTextAction(viewBinding))
        getTranslatedTitle("t_shopping_list_scan_QR", SetSecondaryTextAction(viewBinding))
        translateTitle("t_shopping_list_create_new_header")

        // Each observer gets its own child coroutine so they collect at the same time; collected
        // one after another, the first stream would block the rest.
        lifecycleScope.launchWhenCreated {
            // Observe view model state
            launch { observeStatus(this@AddSharedCartActivity) }
            launch { observeSummary(this@AddSharedCartActivity, this@AddSharedCartActivity) }
            launch { observeErrors(this@AddSharedCartActivity, this@AddSharedCartActivity) }
            launch { observeSharedCartSummaryAction() }
            launch { observeLoadingStateAction() }
            launch { observeDialog(this@AddSharedCartActivity, this@AddSharedCartActivity) }
            launch { observeImagePick(this@AddSharedCartActivity) }
            launch { observeScanLaunch(this@AddSharedCartActivity, this@AddSharedCartActivity) }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        // Storage permission needed to pick an image
        if (requestCode == 200) {
            // An empty grantResults (a cancelled request) falls back to -1 and is handled as a
            // denial.
            if ((grantResults.firstOrNull() ?: -1) == PackageManager.PERMISSION_GRANTED) {
                pickImageLauncher.launch("image/*")
            } else {
                // While a rationale should be shown, the same request code 200 is sent again, so
                // this loops back here. Once the user picks "don't ask again", the rationale check
                // returns false and the denial action fires instead.
                if (shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestPermissions(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), 200)
                } else {
                    viewModel.viewModelScope.launch { viewModel.storagePermissionsDeniedAction() }
                }
            }
        }
        // Called for every request code, not only 200.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun getToolbarId() = binding.toolbar.id

    override fun createBinding(inflater: LayoutInflater): EditSharedCartActivityBinding {
        return EditSharedCartActivityBinding.inflate(inflater)
    }

    companion object {
    }
}
