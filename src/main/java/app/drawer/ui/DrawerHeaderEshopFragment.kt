/*
 * Fills the e-shop variant of the drawer header. It paints the background from a theme attribute
 * named in config and fills two translated labels. While the view is started, it mirrors login
 * state, user name and avatar from the activity-scoped DrawerViewModel. Tapping anywhere on the
 * header asks that view model to open the user profile.
 */
package app.drawer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui2.ViewBindingFragment
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import com.quarirel.mojemetrosk.databinding.NavigationDrawerHeaderEshopBinding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.domain.result.getSuccessValue

class DrawerHeaderEshopFragment : ViewBindingFragment<NavigationDrawerHeaderEshopBinding>() {

    /**
     * Read in onViewCreated, so it must be assigned before the view is created; nothing in this
     * class sets it.
     */
    lateinit var config: DrawerHeaderConfig

    /**
     * Scoped to the host activity, so it is shared with other fragments of that activity.
     */
    private val viewModel by activityViewModels<DrawerViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val content = requireContext()
        with(config) {
            // Resolve the background color from the configured theme attribute
            val array = content.theme.obtainStyledAttributes(intArrayOf(secondaryColorAttr))
            // Falls back to 0, a fully transparent color, when the attribute is missing or is not
            // a color.
            val backgroundColor = array.getColor(0, defaultCode)
            array.recycle()
            view.setBackgroundColor(backgroundColor)
        }

        // Each key's translated text is handed to a setter that writes it into the matching header
        // label.
        translate("t_show_profile", ProfileTextSetter(this))
        translate("login.button", LoginTextSetter(this))

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view stops and relaunched when it starts
            // again, so binding is only touched while the view exists.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeData()
            }
        }

        view.setOnClickWithThrottle(lifecycleScope) {
            with(viewModel) {
                openUserProfile()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NavigationDrawerHeaderEshopBinding =
        NavigationDrawerHeaderEshopBinding.inflate(inflater, container, false)

    /**
     * Starts three independent collectors as children of the given scope, so cancelling that scope
     * stops them all together.
     */
    private fun CoroutineScope.observeData() {
        launch {
            // Logged-in users see their name and profile link, others the log-in button
            viewModel.userLoggedInFlow.collect { isLoggedIn ->
                binding.headerUserName.isVisible = isLoggedIn
                binding.headerShowProfile.isVisible = isLoggedIn
                // The log-in entry is visible exactly when the name and the profile link are
                // hidden.
                binding.headerLogIn.isVisible = !isLoggedIn
            }
        }
        launch {
            viewModel.userNameFlow.collect { name ->
                binding.headerUserName.text = name
            }
        }
        launch {
            viewModel.userPictureFlow.collect { avatar ->
                QuariRelGlide.loader.loadPlaceholder(
                    requireContext(),
                    binding.headerUserAvatar,
                    avatar.getSuccessValue(),
                    R.drawable.ic_user_drawer_placeholder
                )
            }
        }
    }

    companion object { private const val defaultCode = 0 }
}
