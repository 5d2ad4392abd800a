/*
 * Fills the navigation drawer header in its alternative layout: the user's name and picture come
 * from the DrawerViewModel shared with the host activity, and taps on the header ask that view
 * model to open the user profile. Unlike DrawerHeaderFragment, it needs no configuration and sets
 * no background colour.
 */
package app.drawer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui2.ViewBindingFragment
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import databinding.NavigationDrawerHeaderMakroBinding
import extensions.setOnClickWithThrottle
import app.domain.result.getSuccessValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerHeaderMakroFragment : ViewBindingFragment<NavigationDrawerHeaderMakroBinding>() {

    val viewModel: DrawerViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs whenever the view lifecycle reaches STARTED. Its two collectors are
            // cancelled when the view drops below STARTED and are launched again on the next
            // start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeData()
            }
        }

        view.setOnClickWithThrottle(
            coroutineScope = lifecycleScope,
        ) {
            viewModel.openUserProfile()
        }
    }

    private fun CoroutineScope.observeData() {
        launch {
            viewModel.userNameFlow.collect {
                binding.drawerMenuUserName.text = it
            }
        }
        launch {
            viewModel.userPictureFlow.collect {
                QuariRelGlide.loadPlaceholder(
                    requireContext(),
                    binding.drawerMenuProfilePicture,
                    media = it.getSuccessValue(),
                    placeHolderRes = R.attr.placeHolderUser,
                )
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NavigationDrawerHeaderMakroBinding {

        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return NavigationDrawerHeaderMakroBinding.inflate(inflater, container, false)
    }
}
