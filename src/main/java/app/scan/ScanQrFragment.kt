/*
 * Bottom sheet that offers two ways to supply a cart QR code: take a photo or pick one from the
 * gallery. Its labels are filled through translation callbacks, and each button starts the
 * matching call on the view model and then dismisses the sheet.
 */
package app.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseBindingBottomSheet
import app.views.ScanCartQrDialogBinding
import selvanex.EditSharedCartViewModel
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch

class ScanQrFragment : BaseBindingBottomSheet<ScanCartQrDialogBinding>() {

    /**
     * Scoped to the host activity, so this is the same instance other fragments in that activity
     * obtain.
     */
    private val viewModel: EditSharedCartViewModel by activityViewModels()

    companion object {}

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        translate("t_shopping_list_scan_QR") { binding.title.text = it }
        translate("t_shopping_list_scan_QR_description") { binding.subtitle.text = it }

        translate("t_shopping_list_scan_QR_take_photo") { binding.takePictureButton.text = it }
        translate("t_select_photo") { binding.pickFromGalleryButton.text = it }
        translate("t_or") { binding.orText.text = it }

        binding.takePictureButton.setOnClickWithThrottle(lifecycleScope) {
            // Launched in the view model's scope, not the fragment's, so the call keeps running
            // after dismiss() tears down this sheet.
            viewModel.viewModelScope.launch {
                viewModel.onTakePictureClicked()
            }
            dismiss()
        }

        binding.pickFromGalleryButton.setOnClickWithThrottle(lifecycleScope) {
            viewModel.viewModelScope.launch {
                viewModel.onPickFromGalleryClicked()
            }
            dismiss()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ScanCartQrDialogBinding {
        // Passing false leaves attaching the root to the fragment machinery.
        return ScanCartQrDialogBinding.inflate(inflater, container, false)
    }
}
