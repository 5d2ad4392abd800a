package app.drawer.ui

//P04 import com.quarirel.core.data.image.QuariRelGlide
//P04 import com.quarirel.mojemetrosk.R
//P04 import results.getSuccessValue

object DrawerHeaderAvatarObserver {
        suspend fun DrawerHeaderFragment.observe() {
            // Every emission reloads the picture, with R.attr.placeHolderUser passed as the
            // placeholder theme attribute.
//P04             viewModel.userPictureFlow.collect { avatar ->
//P04                 QuariRelGlide.loader.loadPlaceholder(
//P04                     requireContext(),
//P04                     binding.drawerMenuProfilePicture,
//P04                     avatar.getSuccessValue(),
//P04                     R.attr.placeHolderUser
//P04                 )
//P04             }
        }
}
