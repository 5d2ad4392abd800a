/*
 * Turns each image request from the activity's view model into either a storage permission prompt
 * or a gallery launch. observe() suspends while collecting imageRequests until the flow ends or
 * its coroutine is cancelled. A private collector checks READ_EXTERNAL_STORAGE at each event.
 */
package userprofile.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.quarirel.userprofile.ui.UserProfileActivity
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveProfileImageFlow(private val activity: UserProfileActivity)
{
    suspend fun observe()
    {
        activity.viewModel.imageRequests.collect(StoragePermissionCollector(activity))
    }

    private class StoragePermissionCollector(private val activity: UserProfileActivity) : FlowCollector<Unit>
    {
        // Asks for storage access first; the gallery is opened only once it is granted.
        override suspend fun emit(value: Unit)
        {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {
                // Request code 200 keeps this prompt apart from the camera prompt's 100; the event
                // ends here without opening anything.
                activity.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 200)
            }
            else
            {
                activity.galleryLauncher.launch("image/*")
            }
        }
    }
}
