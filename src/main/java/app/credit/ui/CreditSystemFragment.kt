/*
 * Shows a credit status screen from a hand-built view binding. inflateBinding inflates the layout
 * and looks up each required child by id; the first one missing stops it with an exception naming
 * that id. onViewCreated fills the labels through translate, keyed by text ids, then starts a
 * coroutine that draws the view model's state while the view is at least started. The view model
 * belongs to the host activity, and the presenter is a field set from outside.
 */
package app.credit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import app.ui2.ViewBindingFragment
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.tableView.QuarirelPageView
import com.quarirel.mojemetrosk.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import commonbinding.BonusProgramDateBinding
import fd.CreditSystemBinding
import kotlinx.coroutines.launch

class CreditSystemFragment : ViewBindingFragment<CreditSystemBinding>() {
    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * activityViewModels scopes the instance to the host activity. It outlives this fragment's
     * view and is the same object any other fragment of that activity gets for CreditViewModel.
     */
    val viewModel: CreditViewModel by activityViewModels()

    @JvmField
    var presenter: CreditPresenter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // checkNotNull throws IllegalStateException if the binding is not set yet. The local copy
        // also gives the lambdas below a non-null reference to capture.
        val binding = checkNotNull(binding)
        // Each call pairs a text key with a callback that writes the result into one view of the
        // binding captured above.
        translate("t_credit_status_to") { binding.viewCreditSystemTitle.text = it }
        translate("t_wait_for_sync") { binding.viewCreditSystemSyncError.text = it }
        translate("t_disposable_credit") { binding.viewCreditSystemAvailableLabel.text = it }
        translate("t_used_credit") { binding.viewCreditSystemUsedLabel.text = it }
        translate("t_unpaid_claims") { binding.viewBonusProgramUnpaidClaims.text = it }
        translate("t_no_claims") { binding.claimsEmptyTitle.text = it }
        translate("t_timeout_error_title") { binding.claimsEmptyNetworkTitle.text = it }
        translate("t_timeout_error_descr") { binding.claimsEmptyNetworkDescription.text = it }
        // Both date rows are separate instances of the same BonusProgramDateBinding layout, so
        // each has its own titleTermsAndConditions label and gets a different key.
        translate("t_last_credit_update") {
            binding.viewBonusProgramCreditDate.titleTermsAndConditions.text = it
        }
        translate("t_claims_update") { binding.viewBonusProgramClaimDate.titleTermsAndConditions.text = it }

        // The coroutine runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed, even if the fragment lives on. repeatOnLifecycle runs its block each time the
        // view reaches STARTED and cancels it when the view drops below. This means observing
        // pauses in the background and restarts from scratch on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Draws each state of the view model's status.
                launch { observeViewState() }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CreditSystemBinding {
        // attachToRoot is false, so container only supplies layout parameters and the view comes
        // back unattached.
        val view = inflater.inflate(R.layout.credit_system_fragment, container, false)
        // Each required view is looked up in turn; on the first missing one, id names it.
        var id = R.id.claims_empty_description
        // This do-while(false) runs its body exactly once. Any break jumps to the throw after the
        // loop, and only the return inside leaves the method normally.
        do {
            // This view, the network state layout and the sync image are only checked for
            // presence. CreditSystemBinding takes no argument for them, so their references are
            // not kept.
            if (ViewBindings.findChildViewById<TextView>(view, R.id.claims_empty_description) == null) break
            id = R.id.claims_empty_network_description
            val claimsEmptyNetworkDescription =
                ViewBindings.findChildViewById<TextView>(view, R.id.claims_empty_network_description) ?: break
            id = R.id.claims_empty_network_state
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.claims_empty_network_state) == null) break
            id = R.id.claims_empty_network_title
            val claimsEmptyNetworkTitle =
                ViewBindings.findChildViewById<TextView>(view, R.id.claims_empty_network_title) ?: break
            id = R.id.claims_empty_state
            val claimsEmptyState =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.claims_empty_state) ?: break
            id = R.id.claims_empty_title
            val claimsEmptyTitle =
                ViewBindings.findChildViewById<TextView>(view, R.id.claims_empty_title) ?: break
            id = R.id.credit_system_fragment_tab_view
            val creditSystemFragmentTabView =
                ViewBindings.findChildViewById<QuarirelPageView>(view, R.id.credit_system_fragment_tab_view) ?: break
            id = R.id.credit_tab_container
            val creditTabContainer =
                ViewBindings.findChildViewById<CardView>(view, R.id.credit_tab_container) ?: break
            id = R.id.data_state
            val dataState = ViewBindings.findChildViewById<ScrollView>(view, R.id.data_state) ?: break
            id = R.id.error_state
            val errorState = ViewBindings.findChildViewById<ErrorStateView>(view, R.id.error_state) ?: break
            id = R.id.shimmer_frame_mid
            val shimmerFrameMid =
                ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmer_frame_mid) ?: break
            id = R.id.shimmer_frame_top
            val shimmerFrameTop =
                ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmer_frame_top) ?: break
            id = R.id.view_bonus_program_claim_date
            val claimDateView =
                ViewBindings.findChildViewById<View>(view, R.id.view_bonus_program_claim_date) ?: break
            // Wrapping the included row in its own binding is what lets onViewCreated reach its
            // inner title view.
            val viewBonusProgramClaimDate = BonusProgramDateBinding.bind(claimDateView)
            id = R.id.view_bonus_program_credit_date
            val creditDateView =
                ViewBindings.findChildViewById<View>(view, R.id.view_bonus_program_credit_date) ?: break
            val viewBonusProgramCreditDate = BonusProgramDateBinding.bind(creditDateView)
            id = R.id.view_bonus_program_unpaid_claims
            val viewBonusProgramUnpaidClaims =
                ViewBindings.findChildViewById<TextView>(view, R.id.view_bonus_program_unpaid_claims) ?: break
            id = R.id.view_credit_system
            val viewCreditSystem =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.view_credit_system) ?: break
            id = R.id.view_credit_system_available_label
            val viewCreditSystemAvailableLabel =
                ViewBindings.findChildViewById<TextView>(view, R.id.view_credit_system_available_label) ?: break
            id = R.id.view_credit_system_available_value
            val viewCreditSystemAvailableValue =
                ViewBindings.findChildViewById<TextView>(view, R.id.view_credit_system_available_value) ?: break
            id = R.id.view_credit_system_bar
            val viewCreditSystemBar =
                ViewBindings.findChildViewById<CircularProgressIndicator>(view, R.id.view_credit_system_bar) ?: break
            id = R.id.view_credit_system_bar_available
            val viewCreditSystemBarAvailable =
                ViewBindings.findChildViewById<TextView>(view, R.id.view_credit_system_bar_available) ?: break
            id = R.id.view_credit_system_bar_sync_image
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.view_credit_system_bar_sync_image) == null) break
            id = R.id.view_credit_system_bar_total
            val viewCreditSystemBarTotal =
                ViewBindings.findChildViewById<TextView>(view, R.id.view_credit_system_bar_total) ?: break
            id = R.id.view_credit_system_date
            val viewCreditSystemDate =
                ViewBindings.findChildViewById<TextView>(view, R.id.view_credit_system_date) ?: break
            id = R.id.view_credit_system_sync
            val viewCreditSystemSync =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.view_credit_system_sync) ?: break
            id = R.id.view_credit_system_sync_error
            val viewCreditSystemSyncError =
                ViewBindings.findChildViewById<TextView>(view, R.id.view_credit_system_sync_error) ?: break
            id = R.id.view_credit_system_title
            val viewCreditSystemTitle =
                ViewBindings.findChildViewById<TextView>(view, R.id.view_credit_system_title) ?: break
            id = R.id.view_credit_system_used_label
            val viewCreditSystemUsedLabel =
                ViewBindings.findChildViewById<TextView>(view, R.id.view_credit_system_used_label) ?: break
            id = R.id.view_credit_system_used_value
            val viewCreditSystemUsedValue =
                ViewBindings.findChildViewById<TextView>(view, R.id.view_credit_system_used_value) ?: break
            // The cast throws ClassCastException if the layout's root is not a FrameLayout. The
            // arguments are positional, so their order must match the constructor's parameter
            // order exactly.
            return CreditSystemBinding(
                view as FrameLayout, claimsEmptyNetworkDescription,
                claimsEmptyNetworkTitle, claimsEmptyState, claimsEmptyTitle, creditSystemFragmentTabView,
                creditTabContainer, dataState, errorState, shimmerFrameMid, shimmerFrameTop,
                viewBonusProgramClaimDate, viewBonusProgramCreditDate, viewBonusProgramUnpaidClaims,
                viewCreditSystem, viewCreditSystemAvailableLabel, viewCreditSystemAvailableValue,
                viewCreditSystemBar, viewCreditSystemBarAvailable, viewCreditSystemBarTotal,
                viewCreditSystemDate, viewCreditSystemSync, viewCreditSystemSyncError,
                viewCreditSystemTitle, viewCreditSystemUsedLabel, viewCreditSystemUsedValue
            )
        } while (false)
        // id was set just before the lookup that failed, so it names the first missing view. For
        // example, if data_state is absent, id equals R.id.data_state when the break reaches here.
        // getResourceName returns the package, type and entry name, as in package:id/data_state.
        val resourceName = view.resources.getResourceName(id)
        // A NullPointerException is thrown here, not the IllegalStateException that checkNotNull
        // raises in onViewCreated, so callers catching one kind will not catch the other.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
