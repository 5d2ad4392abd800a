/*
 * Collects the view model's loading flow and suspends while it runs, and each emitted Boolean
 * swaps the profile picture for its loading indicator.
 */
package userprofile.ui

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ui.binding3.ProfileBinding

class ObserveLoadingCoroutine(
        private val fragment: UserProfileFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.loading.collect(LoadingVisibilityCollector(fragment))
    }

    class LoadingVisibilityCollector(
        private val fragment: UserProfileFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            fragment.binding.apply {
                // The two views always take opposite visibilities: true shows only the loading
                // view, and false shows only the picture.
                profilePictureLoading.visibility = if (value) View.VISIBLE else View.GONE
                profilePicture.visibility = if (value) View.GONE else View.VISIBLE
            }
        }
    }
}
