/*
 * Suspends while emitting a title and description translation key pair on the view model's
 * settings events.
 */
package userprofile.ui

class CameraPermissionsDeniedCoroutine(private val viewModel: UserProfileViewModel) {

    suspend operator fun invoke() {
        viewModel.settingsEvents.emit(
            "t_camera_permission_title" to "t_camera_permission_description",
        )
    }
}
