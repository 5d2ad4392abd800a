/*
 * Delegates to the view model's data parsing, passing null.
 */
package userprofile.ui

class ParseDataContinuation(private val viewModel: UserProfileViewModel) {

    suspend fun parseData() = viewModel.parseData(null)
}
