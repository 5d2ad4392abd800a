/*
 * Builds the user management screen: it inflates the layout and checks that every required child
 * view exists, sets up a list of users that can be swiped to block or activate them, and then
 * mirrors view-model flows into the screen while it is started. The adapter is the shared state.
 * It is created in onViewCreated before the swipe helpers and collectors get it, and every list
 * change goes through it. The screen state chooses which of the loading, error and data panels is
 * visible. Failed blocking attempts are shown as translated toasts.
 */
package app.usermanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ViewBindingFragment
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView
import com.quarirel.mojemetrosk.R
import com.facebook.shimmer.ShimmerFrameLayout
import app.ui.binding2.UserManagementBinding
import ui.divider.SpacingDecoration
import kotlinx.coroutines.launch
import app.business.contact.ThemeAttributeReader

class UserManagementFragment :
    ViewBindingFragment<UserManagementBinding>() {
    internal val viewModel: UserManagementViewModel by viewModels()
    /**
     * Assigned at the start of onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException, so nothing may touch it earlier in the lifecycle.
     */
    internal lateinit var adapter: UserManagementAdapter

    /**
     * Inflates without attaching to the container. It then looks up each required child in a fixed
     * order and stops at the first one that is missing.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): UserManagementBinding {
        val view = inflater.inflate(R.layout.star_club_user_management_fragment, container, false)
        // id of the view currently looked up, reported if it is missing
        var id = R.id.data_state
        val dataState = ViewBindings.findChildViewById(view, R.id.data_state) as NestedScrollView?
        if (dataState != null) {
            id = R.id.description
            val description = ViewBindings.findChildViewById(view, R.id.description) as TextView?
            if (description != null) {
                id = R.id.error_state
                val errorState = ViewBindings.findChildViewById(view, R.id.error_state) as ErrorStateView?
                if (errorState != null) {
                    id = R.id.loading_frame
                    val loadingFrame = ViewBindings.findChildViewById(view, R.id.loading_frame) as ShimmerFrameLayout?
                    if (loadingFrame != null) {
                        id = R.id.shimmer_loading
                        val shimmerLoading = ViewBindings.findChildViewById(view, R.id.shimmer_loading) as ShimmerCollectionView?
                        if (shimmerLoading != null) {
                            id = R.id.title
                            val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                            if (title != null) {
                                id = R.id.user_collection
                                val userCollection = ViewBindings.findChildViewById(view, R.id.user_collection) as RecyclerView?
                                if (userCollection != null) {
                                    id = R.id.users_title
                                    val usersTitle = ViewBindings.findChildViewById(view, R.id.users_title) as TextView?
                                    if (usersTitle != null) {
                                        // Reached only when all eight lookups succeed. The root is
                                        // cast to FrameLayout, so a layout with any other root
                                        // type fails here with ClassCastException.
                                        return UserManagementBinding(
                                            view as FrameLayout, dataState, description, errorState, loadingFrame,
                                            shimmerLoading, title, userCollection, usersTitle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Because id is updated before each lookup, it names the first view that was not found.
        // For example, if title is absent, the message ends with the resource name of R.id.title.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = UserManagementAdapter()
        // The list and the shimmer placeholder each get their own LinearLayoutManager, because one
        // layout manager can be attached to only one RecyclerView.
        binding.userCollection.layoutManager = LinearLayoutManager(requireContext())
        binding.userCollection.adapter = adapter

        // The same decoration instance is given to both the shimmer placeholders and the real
        // list, so the loading rows are spaced like the loaded rows.
        val spacingDecoration = SpacingDecoration(16F, 4F, 16F, 16F, -1)
        binding.shimmerLoading.configure(
            R.layout.star_club_user_management_view_holder_loading,
            spacingDecoration,
            LinearLayoutManager(requireContext()),
            4
        )
        binding.userCollection.addItemDecoration(spacingDecoration)
        // The left-swipe helper (active users) goes with BlockUserHandler and the badge colour, and the
        // right-swipe one (blocked users) with ActivateUserHandler and the special3 colour. Both also read the
        // surface colour. The two helpers are attached to the same list.
        ItemTouchHelper(LeftSwipeCallback(adapter, this, BlockUserHandler(this), requireContext(), ThemeAttributeReader.read(requireContext().theme.obtainStyledAttributes(
            intArrayOf(R.attr.surface)
        ), 0, 0), ThemeAttributeReader.read(requireContext().theme.obtainStyledAttributes(
            intArrayOf(R.attr.badge)
        ), 0, 0))).attachToRecyclerView(binding.userCollection)

        ItemTouchHelper(RightSwipeCallback(adapter, this, ActivateUserHandler(this), requireContext(), ThemeAttributeReader.read(requireContext().theme.obtainStyledAttributes(
            intArrayOf(R.attr.surface)
        ), 0, 0), ThemeAttributeReader.read(requireContext().theme.obtainStyledAttributes(
            intArrayOf(R.attr.special3)
        ), 0, 0))).attachToRecyclerView(binding.userCollection)

        // Both texts are set from the translate callback rather than directly, so they appear
        // whenever the lookup delivers them.
        translate("alvelia.user_management.title") { binding.title.text = it }
        translate("alvelia.user_management.description") { binding.description.text = it }

        // Tied to the view lifecycle, so collection ends when the view is destroyed. Under
        // repeatOnLifecycle the child coroutines are cancelled on stop and launched again on
        // start, so each flow is collected anew after every restart.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow has its own child coroutine because collect suspends until its flow
                // ends. Inside a single coroutine, the collectors after the first would never run.
                launch {
                    viewModel.viewState.collect { binding.setupViewState(it) }
                }
                launch {
                    viewModel.inputFlowDataStep.collect { inputStep ->
                        adapter.setData(inputStep.data)
                    }
                }
                launch {
                    viewModel.selectStep.collect { selectStep ->
                        adapter.activateUser(selectStep)
                    }
                }
                launch {
                    viewModel.blockStep.collect { blockStep ->
                        adapter.blockUser(blockStep)
                    }
                }
                launch { ObserveDataStep(this@UserManagementFragment)() }
                launch { ObserveDialogStep(this@UserManagementFragment)() }
                launch {
                    // The emitted value is ignored; any emission makes the adapter undo its
                    // pending change.
                    viewModel.undoStep.collect { adapter.undoChanges() }
                }
                launch {
                    // The translation key is built from the message code. For example, code 42
                    // looks up "alvelia.errors.blocking_42" and shows the result as a long toast.
                    viewModel.inputFlowMessageStep.collect { inputStep ->
                        translate("alvelia.errors.blocking_${inputStep.code}") { message ->
                            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * All three panels are hidden first, then the one matching the state is shown. As a result,
     * LOADING, ERROR and DATA each leave exactly one panel visible, even after a state change.
     */
    private fun UserManagementBinding.setupViewState(viewState: ScreenState) {
        loadingFrame.isVisible = false
        errorState.isVisible = false
        dataState.isVisible = false
        when (viewState) {
            ScreenState.LOADING -> loadingFrame.isVisible = true
            ScreenState.ERROR -> {
                binding.errorState.isVisible = true
                // The error view gets the view-model's current error data and the view lifecycle
                // scope. Its retry action asks the view model to run initialisation again.
                binding.errorState.showError(viewModel.errorData, viewLifecycleOwner.lifecycleScope) {
                    viewModel.retryInit()
                }
            }

            ScreenState.DATA -> dataState.isVisible = true
        }
    }

    companion object
}
