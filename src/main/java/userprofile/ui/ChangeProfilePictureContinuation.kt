/*
 * Delegates to the view model's picture change, passing a null uri.
 */
package userprofile.ui

class ChangeProfilePictureContinuation(private val viewModel: UserProfileViewModel) {
    suspend fun changeProfilePicture() = viewModel.changeProfilePicture(uri = null)
}
