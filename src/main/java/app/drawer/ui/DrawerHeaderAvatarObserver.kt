/*
 * Collects the drawer view model's avatar results and loads each one into the header profile
 * picture, using the user placeholder theme attribute.
 */
package app.drawer.ui

import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import app.domain.result.getSuccessValue

object DrawerHeaderAvatarObserver {
        /**
         * Suspends for as long as the flow keeps emitting, so call it from a coroutine of its own.
         */
        suspend fun DrawerHeaderFragment.observe() {
            viewModel.userPictureFlow.collect { avatar ->
                QuariRelGlide.loader.loadPlaceholder(
                    requireContext(),
                    binding.drawerMenuProfilePicture,
                    avatar.getSuccessValue(),
                    R.attr.placeHolderUser
                )
            }
        }
}
