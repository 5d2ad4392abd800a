/*
 * Shows a card-login prompt whose visibility follows the activity-scoped view model's logged-in
 * flow. The view starts hidden and is shown only while no user exists. Its button opens the
 * user-login destination through the injected router.
 */
package app.cardlogin2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.cardlogin2.databinding.CardLoginPromptFragmentBinding
import app.lock.ui.NavigationLauncher
import app.navigation.Destination
import app.navigation.NavigationRouter
import app.ui2.ViewBindingFragment
import extensions.setOnClickWithThrottle
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Prompts the user to log in with a card. It stays hidden while any user is logged in.
 */
class CardLoginPromptFragment: ViewBindingFragment<CardLoginPromptFragmentBinding>() {
    @Inject lateinit var navigationManager: NavigationRouter
    private val viewModel: CardLoginPromptViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hidden until the first logged-in value arrives, so the prompt does not appear while a
        // user is already logged in.
        view.isVisible = false

        // Captured locally so the translation callbacks below write to this view's binding.
        val binding = binding
        translate("t_card_registration") { binding.cardLoginTitle.text = it }
        translate( "t_card_registration_description") { binding.cardLoginDescription.text = it }
        translate("login.button") { binding.cardLoginAction.text = it; binding.cardLoginAction.isActivated = true }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, is cancelled on stop and
            // restarts on each start; an empty user list makes the view visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.loggedInFlow.collect { view.isVisible = !it }
                }
            }
        }
        // Set here as well as in the login label callback, so the button is activated even if that
        // callback has not run yet.
        binding.cardLoginAction.isActivated = true
        // Clicks are throttled on the fragment's lifecycleScope; each accepted click resolves the
        // USER_LOGIN handler from the router and launches it on the host activity.
        binding.cardLoginAction.setOnClickWithThrottle(lifecycleScope) {
            with(navigationManager) {
                NavigationLauncher.launch(getHandler(Destination.USER_LOGIN), requireActivity())
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = CardLoginPromptFragmentBinding.inflate(inflater, container ,false)

    companion object
}
