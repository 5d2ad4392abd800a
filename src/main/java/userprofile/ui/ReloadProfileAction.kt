/*
 * No-argument callback that calls openAppSettings with the held activity each time it runs.
 */
package userprofile.ui

import app.availability.openAppSettings
import com.quarirel.userprofile.ui.UserProfileActivity

class ReloadProfileAction(private val activity: UserProfileActivity) : () -> Unit
{
    override fun invoke()
    {
        openAppSettings(activity)
    }
}
