/*
 * Shows the user's coupon collections in a bottom sheet, along with login and AlveLia panels.
 * createBinding inflates the layout and resolves every child view into a MyCouponsBinding.
 * onViewCreated then fills translated texts, sets up the collection list and its shimmer
 * placeholder, and starts four flow collectors that run only while the view is at least STARTED.
 * Button clicks either navigate and dismiss directly, or forward an event to the view model and
 * leave the outcome to those collectors. One such outcome is observeData, which opens the AlveLia
 * home screen on each campaign emission.
 */
package app.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.media.model.MediaCollection
import app.lock.ui.NavigationLauncher
import app.navigation.Destination
import app.navigation.NavigationRouter
import app.settings.device.DevicePreferencesDataSource
import app.ui.base.BaseBindingBottomSheet
import app.ui.binding.MyCouponsBinding
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import com.facebook.shimmer.ShimmerFrameLayout
import extensions.setOnClickWithThrottle
import javax.inject.Inject
import kotlinx.coroutines.launch
import tallerio.collection.CollectionAdapter
import ui.divider.SpacingDecoration

/**
 * The sheet builds its binding in createBinding and reads it back through the inherited binding
 * property in onViewCreated.
 */
class MyCouponsDialog : BaseBindingBottomSheet<MyCouponsBinding>() {

    /**
     * Resolves the handler for Destination.USER_LOGIN when the login button is clicked.
     */
    @Inject
    lateinit var navigationManager: NavigationRouter

    /**
     * Not used by the dialog itself; it is handed to CollectionAdapter in onViewCreated.
     */
    @Inject
    lateinit var deviceSettingsRepository: DevicePreferencesDataSource

    /**
     * Scoped to this fragment through viewModels(). It is internal so the observeData extension in
     * the same package can collect campaignFlow.
     */
    internal val viewModel by viewModels<MyCouponsDialogViewModel>()
    /**
     * Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: CollectionAdapter<MediaCollection>

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MyCouponsBinding {
        val view = inflater.inflate(R.layout.my_coupons_dialog, container, false)
        // Looks up every child view; the first one missing is reported by its resource name
        var id = R.id.banner_collection
        // Each `?: return@run` leaves only the run block, with id still holding the id that
        // failed, so control falls through to the throw below. Only when every lookup succeeds
        // does the plain `return` exit createBinding. Example: if R.id.divider is absent, the
        // lookups stop there and its name is reported.
        run {
            val bannerCollection = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.category_offer_image
            val categoryOfferImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.empty_state_description
            val emptyStateDescription = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.empty_state_image
            val emptyStateImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.empty_state_layout
            val emptyStateLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.empty_state_title
            val emptyStateTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.error_state
            val errorState = ViewBindings.findChildViewById<ErrorStateView>(view, id) ?: return@run
            id = R.id.loading_state
            val loadingState = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id) ?: return@run
            id = R.id.log_in_button
            val logInButton = ViewBindings.findChildViewById<QuariRelButton>(view, id) ?: return@run
            id = R.id.points_card
            val pointsCard = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.points_text
            val pointsText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.shimmer_loading
            val shimmerLoading = ViewBindings.findChildViewById<ShimmerCollectionView>(view, id) ?: return@run
            id = R.id.star_club_blocked_state
            val alveLiaBlockedState = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.star_club_blocked_state_description
            val alveLiaBlockedStateDescription = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.star_club_blocked_state_image
            // This lookup keeps no reference, because the binding constructor takes no such image,
            // but a layout without the view still fails here.
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.star_club_blocked_state_title
            val alveLiaBlockedStateTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.star_club_blocked_title
            val alveLiaBlockedTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.star_club_data_state
            val alveLiaDataState = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.star_club_error_state
            val alveLiaErrorState = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.star_club_error_state_button
            val alveLiaErrorStateButton = ViewBindings.findChildViewById<QuariRelButton>(view, id) ?: return@run
            id = R.id.star_club_error_state_description
            val alveLiaErrorStateDescription = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.star_club_error_state_image
            val alveLiaErrorStateImage = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.star_club_error_state_title
            val alveLiaErrorStateTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.star_club_loading_state
            val alveLiaLoadingState = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id) ?: return@run
            id = R.id.alvelia_banner
            val alveliaBanner = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            // The argument order must match the MyCouponsBinding constructor exactly. The root
            // cast throws ClassCastException if the layout's root is not a LinearLayout.
            return MyCouponsBinding(
                view as LinearLayout, bannerCollection,
                categoryOfferImage, divider, emptyStateDescription, emptyStateImage, emptyStateLayout,
                emptyStateTitle, errorState, loadingState, logInButton, pointsCard,
                pointsText, shimmerLoading, alveLiaBlockedState, alveLiaBlockedStateDescription, alveLiaBlockedStateTitle,
                alveLiaBlockedTitle, alveLiaDataState, alveLiaErrorState, alveLiaErrorStateButton,
                alveLiaErrorStateDescription, alveLiaErrorStateImage, alveLiaErrorStateTitle, alveLiaLoadingState, alveliaBanner
            )
        }
        val resourceName = view.resources.getResourceName(id)
        // Thrown as NullPointerException, so callers see a missing view as that exception type.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The login button receives its label through setText, while the plain TextViews below
        // assign text directly.
        translate("login.button") { binding.logInButton.setText(it) }
        translate("alvelia.title") { binding.alveLiaBlockedTitle.text = it }
        translate("alvelia.widget.blocked_status.description") { binding.alveLiaBlockedStateDescription.text = it }
        translate("alvelia.widget.blocked_status.blocked") { binding.alveLiaBlockedStateTitle.text = it }

        // One instance is passed to both the real list and the shimmer placeholder, so the two
        // share the same decoration settings.
        val spacingDecoration =
            SpacingDecoration(16f, 8f, 16f, 24f, 2)

        binding.bannerCollection.addItemDecoration(spacingDecoration)
        // Picking an item from the collection opens its offers and closes this dialog.
        adapter = CollectionAdapter(
            lifecycleScope, deviceSettingsRepository, OpenCollectionAction(this)
        )

        binding.bannerCollection.adapter = adapter
        // A fresh LinearLayoutManager defaults to vertical orientation.
        binding.bannerCollection.setLayoutManager(LinearLayoutManager(requireContext()))
        // This gets its own LinearLayoutManager because one LayoutManager instance cannot be
        // attached to two RecyclerViews.
        binding.shimmerLoading.configure(
            R.layout.static_offers_category_viewholder_loading,
            spacingDecoration,
            LinearLayoutManager(requireContext()),
            2
        )

        // Collection is tied to the view lifecycle, not the fragment's. repeatOnLifecycle cancels
        // all four collectors when the view drops below STARTED and relaunches them on the next
        // start. Each collector runs in its own launch, so one suspended collect does not hold up
        // the others.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeViewState() }
                launch { observeAlveLiaViewState() }
                launch { observeData() }
                launch { observePrivacyPolicy() }
            }
        }

        // Uses the fragment's lifecycleScope for throttling. Navigation starts before dismiss(),
        // so requireContext() is read while the dialog is still showing.
        binding.logInButton.setOnClickWithThrottle(lifecycleScope) {
            NavigationLauncher.launch(navigationManager.getHandler(Destination.USER_LOGIN), requireContext())
            dismiss()
        }
        // This click and the error-button click below only notify the view model; the dialog
        // responds to them through the flows collected above.
        binding.alveliaBanner.setOnClickWithThrottle(lifecycleScope) {
            viewModel.emitAlveLiaBannerClicked()
        }
        binding.alveLiaErrorStateButton.setOnClickWithThrottle(lifecycleScope) {
            viewModel.emitAlveLiaErrorButtonClicked()
        }
    }

    companion object

}
