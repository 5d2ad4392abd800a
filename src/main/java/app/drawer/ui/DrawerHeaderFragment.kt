/*
 * Fills the navigation drawer header: the background takes a theme colour chosen by config, and
 * the user's name and picture come from the DrawerViewModel shared with the host activity. Taps on
 * the header go to that view model. The colour is resolved once, while the name and picture are
 * collected only while the view is at least STARTED.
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
import databinding.NavigationDrawerHeaderBinding
import extensions.setOnClickWithThrottle
import app.domain.result.getSuccessValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerHeaderFragment : ViewBindingFragment<NavigationDrawerHeaderBinding>() {

    /**
     * Must be set before the view is created, since onViewCreated reads it first and an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var config: DrawerHeaderConfig

    val viewModel: DrawerViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val array =
            requireContext().theme.obtainStyledAttributes(intArrayOf(config.secondaryColorAttr))
        // Index 0 matches the single requested attribute; if the theme does not resolve it, the
        // default 0 gives a transparent background.
        val secondaryColor = array.getColor(0, 0)
        array.recycle()
        view.setBackgroundColor(secondaryColor)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below, so a hidden header is not updated.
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
        // Each flow gets its own child coroutine because collect suspends until its flow ends, so
        // a second collect placed after the first would never start.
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

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NavigationDrawerHeaderBinding {

        return NavigationDrawerHeaderBinding.inflate(inflater, container, false)
    }

}
