package camera

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartActivity
import kotlinx.coroutines.launch
import selvanex.GalleryResultCoroutine

/**
 * The add screen's gallery pick result (kind 14 of the R8-merged activity-result callbacks, which
 * app.camera.CallbackDispatcher lacks): the picked image, null when cancelled, is read as a list's QR code.
 */
class ImagePickResultHandler(private val activity: AddSharedCartActivity, kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            with(GalleryResultCoroutine) { viewModel.getResultFromImageGallery(result as Uri?, activity.contentResolver) }
        }
    }
}
