/*
 * Reacts to each error event by opening the image picker, or first asking for read-storage
 * permission when it is not granted.
 */
package selvanex

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.quarirel.evrevel.ui.addsharedcart.AddSharedCartActivity

suspend fun observeImagePick(activity: AddSharedCartActivity) {
    activity.viewModel.errorEvents.collect {
        ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE).let { permission ->
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // Request code 200 is what the activity's permission-result callback receives for
                // this request.
                activity.requestPermissions(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), 200)
            } else {
                activity.pickImageLauncher.launch("image/*")
            }
        }
    }
}
