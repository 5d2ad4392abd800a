/*
 * Turns each camera request from the activity's view model into either a permission prompt or a
 * photo capture. observe() suspends while collecting cameraRequests until the flow ends or its
 * coroutine is cancelled. It passes each Unit event to a private collector, which checks CAMERA
 * permission at that moment.
 */
package userprofile.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.quarirel.userprofile.ui.UserProfileActivity
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveCameraFlow(private val activity: UserProfileActivity)
{
    suspend fun observe()
    {
        activity.viewModel.cameraRequests.collect(CameraPermissionCollector(activity))
    }

    private class CameraPermissionCollector(private val activity: UserProfileActivity) : FlowCollector<Unit>
    {
        // Asks for camera access first; the photo is taken only once it is granted.
        override suspend fun emit(value: Unit)
        {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            {
                // Request code 100 keeps this prompt apart from the storage prompt's 200; the
                // event ends here without capturing.
                activity.requestPermissions(arrayOf(Manifest.permission.CAMERA), 100)
            }
            else
            {
                activity.capturePhoto()
            }
        }
    }
}
