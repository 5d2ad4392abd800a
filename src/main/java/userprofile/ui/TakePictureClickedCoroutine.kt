/*
 * Sends one Unit into the view model's photo request channel.
 */
package userprofile.ui

class TakePictureClickedCoroutine(
    private val viewModel: UserProfileViewModel
) {
    suspend operator fun invoke() {
        viewModel.photoRequests.send(Unit)
    }
}
