/*
 * Emits a title and description key pair to the view model's settings events.
 */
package userprofile.ui

class StoragePermissionsDeniedCoroutine(
    private val viewModel: UserProfileViewModel
) {
    suspend operator fun invoke() {
        viewModel.settingsEvents.emit(Pair("t_storage_permission_title", "t_storage_permission_description"))
    }
}
