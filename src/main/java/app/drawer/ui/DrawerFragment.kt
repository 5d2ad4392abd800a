/*
 * Builds the navigation drawer's view: a themed background, a header child fragment chosen by
 * configuration, an optional footer image, an optional contact-support row and a menu list.
 * Configuration and data come from a DrawerViewModel shared with the host activity. onViewCreated
 * sets up the views and the adapter, then collects three view-model flows only while the view is
 * at least STARTED. Menu items fill the list or show an empty state, destinations are routed
 * through the injected NavigationRouter, and email events open a message to the configured support
 * address.
 */
package app.drawer.ui

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.availability.sendEmail
import app.navigation.Destination
import app.navigation.NavigationRouter
import app.ui2.ViewBindingFragment
import com.quarirel.mojemetrosk.R
import databinding.NavigationDrawerBinding
import extensions.setOnClickWithThrottle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import ui.divider.MenuDividerDecoration

class DrawerFragment : ViewBindingFragment<NavigationDrawerBinding>() {
    companion object {
        /**
         * Used only as the index of the single attribute requested for the background, so it must
         * stay 0 while one attribute is requested.
         */
        const val INITIAL_STATE = 0
    }

    /**
     * Read only inside click and flow-collection lambdas, so it must be injected before the user
     * can click or a destination is emitted.
     */
    @Inject
    lateinit var navigationManager: NavigationRouter
    /**
     * Assigned in onViewCreated before observation starts; observeViewModel calls submitList on
     * it, so that order must hold.
     */
    lateinit var adapter: NavigationMenuAdapter

    /**
     * Scoped to the activity, so the same instance and its flows outlive this fragment's view.
     */
    val viewModel: DrawerViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Change drawer fragment bg color
        val backgroundArray = requireContext().theme
            .obtainStyledAttributes(intArrayOf(viewModel.config.secondaryColorAttr))
        // Falls back to transparent when the theme does not define the configured attribute.
        val backgroundColor = backgroundArray.getColor(
            INITIAL_STATE,
            Color.TRANSPARENT
        )
        // The typed array must be recycled after reading and must not be used afterwards.
        backgroundArray.recycle()
        binding.navigationDrawerLayout.setBackgroundColor(backgroundColor)

        // Handle drawer header fragment
        val drawerHeaderFragment: Fragment = when (viewModel.config.drawerHeaderVariant) {
            DrawerHeaderVariant.DEFAULT -> DrawerHeaderFragment()
            DrawerHeaderVariant.CUSTOM -> DrawerHeaderMakroFragment()
            DrawerHeaderVariant.ESHOP -> DrawerHeaderEshopFragment()
        }

        // replace swaps out any header already in the container, so a recreated view does not
        // stack a second header.
        childFragmentManager.beginTransaction().apply {
            replace(binding.navigationDrawerHeader.id, drawerHeaderFragment)
            commit()
        }

        // Drawer footer image
        try {
            // menuVersion is used as a drawable resource id; an unknown id throws
            // NotFoundException, which hides the footer instead.
            binding.drawerFooter.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    viewModel.menuVersion
                )
            )
        } catch (e: Resources.NotFoundException) {
            binding.drawerFooter.visibility = View.GONE
            Timber.d("AppImage not found setting view visibility to GONE")
        }

        // Contact support is shown only when a support e-mail is configured
        with((viewModel.config.contactSupportEmail.isBlank())) {
            if (!this) {
                binding.contactSupportLayout.visibility = View.VISIBLE
                translate("general.contact_support") {
                    binding.contactSupportText.text = it
                }
                // DEFAULT headers use onSecondaryH and every other variant uses secondary; a
                // missing attribute yields colour 0, which is fully transparent.
                val supportIconColorAttr =
                    if (viewModel.config.drawerHeaderVariant == DrawerHeaderVariant.DEFAULT) R.attr.onSecondaryH else R.attr.secondary
                val supportIconColorArray = requireContext().theme
                    .obtainStyledAttributes(intArrayOf(supportIconColorAttr))
                val supportIconColor = supportIconColorArray.getColor(0, 0)
                supportIconColorArray.recycle()
                binding.contactSupportText.setTextColor(supportIconColor)
                binding.contactSupportImg.setColorFilter(supportIconColor)

                // Clicks are throttled through lifecycleScope and open the contact dialog handler
                // with an empty Bundle.
                binding.contactSupportLayout.setOnClickWithThrottle(
                    lifecycleScope
                ) {
                    navigationManager.getHandler(Destination.CONTACT_DIALOG)(
                        this@DrawerFragment.requireContext(),
                        Bundle()
                    )
                }
            } else {
                binding.contactSupportLayout.visibility = View.GONE
            }
        }

        with(binding.drawerMenuList) {
            // Badge counts and item filtering come from the view model's integer and boolean
            // flows; item clicks are handled by AppMenuClickHandler.
            this@DrawerFragment.adapter = NavigationMenuAdapter(
                badgeCalculations = viewModel.integerFlows,
                menuFilter = viewModel.booleanFlows,
                translator = translator,
                coroutineScope = lifecycleScope,
                menuItemSelectedViewHolder = viewModel.config.menuItemSelectedViewHolder,
                menuSectionSelectedViewHolder = viewModel.config.menuSectionSelectedViewHolder,
                onClicked = AppMenuClickHandler(this@DrawerFragment)
            )
            layoutManager = LinearLayoutManager(this@DrawerFragment.context)
            // A negative index appends this decoration after any existing ones.
            addItemDecoration(MenuDividerDecoration(1), -1)
            // Set the adapter
            adapter = this@DrawerFragment.adapter
        }

        // Observe the view model while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and runs again on restart,
            // so a fresh set of collectors is launched each time.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeViewModel(this)
            }
        }
    }

    /**
     * All three collectors are children of the given scope and stop when repeatOnLifecycle cancels
     * it.
     */
    private fun observeViewModel(scope: CoroutineScope) {
        scope.launch {
            viewModel.appMenuFlow.collect { menuItems ->
                if (menuItems.isEmpty()) {
                    val context = requireContext()
                    // Resolve the error image from the theme; no image is shown if it can't be resolved
                    val drawable: Drawable? = try {
                        val value = TypedValue()
                        // If the attribute is not resolved, resourceId stays 0, getDrawable throws
                        // NotFoundException and no image is shown.
                        context.theme.resolveAttribute(R.attr.imgSystemErrorDark, value, true)
                        val resourceId = value.resourceId
                        ContextCompat.getDrawable(context, resourceId)
                            ?: throw IllegalArgumentException("Cannot load drawable $resourceId")
                    } catch (e: Resources.NotFoundException) {
                        null
                    }
                    binding.drawerImageEmptyImageview.setImageDrawable(drawable)
                    translate("t_empty_menu") {
                        binding.drawerImageEmptyText.text = it
                    }
                    binding.drawerImageEmptyState.visibility = View.VISIBLE
                    binding.drawerMenuList.visibility = View.GONE
                } else {
                    binding.drawerImageEmptyState.visibility = View.GONE
                    binding.drawerMenuList.visibility = View.VISIBLE
                }
                // Runs for empty and non-empty lists alike; the list then scrolls to the top and
                // redraws its dividers for the new items.
                adapter.submitList(menuItems)
                binding.drawerMenuList.scrollToPosition(0)
                binding.drawerMenuList.invalidateItemDecorations()
            }
        }
        scope.launch {
            // Each emitted destination is resolved to its handler and invoked with an empty
            // Bundle.
            viewModel.navigationFlow.collect { destination ->
                navigationManager.getHandler(destination)(
                    requireContext(),
                    Bundle()
                )
            }
        }
        scope.launch {
            // Each event's subject and message are sent to the configured support address.
            viewModel.emailEvents.collect { email ->
                sendEmail(
                    requireContext(),
                    viewModel.config.contactSupportEmail,
                    email.subject,
                    email.message
                )
            }
        }
    }

    /**
     * The binding is inflated without being attached to the container.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = NavigationDrawerBinding.inflate(inflater, container, false)

}
