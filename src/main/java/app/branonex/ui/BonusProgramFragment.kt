/*
 * Drives the bonus program screen. It builds the ContentBinding by hand from the inflated layout,
 * and any expected view that is missing throws at once. When the view is created, it hides one
 * progress bar, embeds a history fragment in a container and passes three translation keys to
 * handlers built on this fragment. It then starts a view-state collector that runs only while the
 * view lifecycle is at least STARTED. The view model comes from the activity scope, so every
 * fragment in the same activity gets the same instance.
 */
package app.branonex.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import app.ui2.ViewBindingFragment
import app.galvetra.BonusHistoryFragment
import app.ui.cards.BonusProgressBinding
import branonex.databinding.ContentBinding
import branonex.databinding.FundsTableBinding
import branonex.databinding.StoreTableBinding
import branonex.databinding.SwitchableTableBinding
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.customviews.simpleStringCollectionWithTitle.SimpleStringCollectionWithTitleView
import com.quarirel.mojemetrosk.R
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.launch

/**
 * The binding fields are read in onViewCreated, so a layout that lacks one of them fails here at
 * inflation rather than later.
 */
class BonusProgramFragment : ViewBindingFragment<ContentBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ContentBinding {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val view = inflater.inflate(R.layout.view_bonus_program, container, false)
        // The result is discarded, so this lookup only makes a missing container throw;
        // onViewCreated later places a child fragment in this container by ID.
        requireChild(view, R.id.bonus_history_quartal_container) as FrameLayout
        val dataState = requireChild(view, R.id.data_state) as ScrollView
        val errorState = requireChild(view, R.id.error_state) as ErrorStateView
        val loadingState = requireChild(view, R.id.loading_state) as ShimmerFrameLayout
        val nonStandardBonusesTitle = requireChild(view, R.id.view_bonus_non_standard_bonuses_title) as TextView
        requireChild(view, R.id.view_bonus_payment_type_title) as TextView
        // StoreTableBinding.bind is applied to an included sub-layout, so each of these tables is
        // wrapped in its own binding.
        val activeBonus = StoreTableBinding.bind(requireChild(view, R.id.view_bonus_program_active_bonus))
        val billingPeriodDateRange =
            requireChild(view, R.id.view_bonus_program_billing_period_date_range) as TextView
        val billingPeriodLabel = requireChild(view, R.id.view_bonus_program_billing_period_label) as TextView
        val bonusCredit = requireChild(view, R.id.view_bonus_program_bonus_credit) as QuariRelButton
        // The four lookups below search only inside this subtree, so their IDs need to be unique
        // within the funds table, not across the whole layout.
        val fundsTableView = requireChild(view, R.id.view_bonus_program_bonus_credit_funds_table)
        val fundsTable1Label = requireChild(fundsTableView, R.id.view_bonus_program_funds_table_1_label) as TextView
        val fundsTable1Value = requireChild(fundsTableView, R.id.view_bonus_program_funds_table_1_value) as TextView
        val fundsTable2Label = requireChild(fundsTableView, R.id.view_bonus_program_funds_table_2_label) as TextView
        val fundsTable2Value = requireChild(fundsTableView, R.id.view_bonus_program_funds_table_2_value) as TextView
        // This binding is built directly from the views found above rather than through a bind
        // call; the subtree root must be a LinearLayout or the cast throws.
        val bonusCreditFundsTable = SwitchableTableBinding(
            fundsTableView as LinearLayout,
            fundsTable1Label,
            fundsTable1Value,
            fundsTable2Label,
            fundsTable2Value,
            0
        )
        val bonusCurrent = BonusProgressBinding.bind(requireChild(view, R.id.view_bonus_program_bonus_current))
        val bonusNext = BonusProgressBinding.bind(requireChild(view, R.id.view_bonus_program_bonus_next))
        val turnoversFundsTable =
            FundsTableBinding.bind(requireChild(view, R.id.view_bonus_program_bonus_turnovers_funds_table))
        val creditAvailableDate = requireChild(view, R.id.view_bonus_program_credit_available_date) as TextView
        val creditAvailableText = requireChild(view, R.id.view_bonus_program_credit_available_text) as TextView
        val dateIn = StoreTableBinding.bind(requireChild(view, R.id.view_bonus_program_date_in))
        val dateOut = StoreTableBinding.bind(requireChild(view, R.id.view_bonus_program_date_out))
        val datesAndEmail = requireChild(view, R.id.view_bonus_program_dates_and_email) as LinearLayout
        val disposableBonus = requireChild(view, R.id.view_bonus_program_disposable_bonus) as LinearLayout
        val emptyState = requireChild(view, R.id.view_bonus_program_empty_state) as LinearLayout
        val firm = StoreTableBinding.bind(requireChild(view, R.id.view_bonus_program_firm))
        val header = requireChild(view, R.id.view_bonus_program_header) as LinearLayout
        val maxBonusLayout = requireChild(view, R.id.view_bonus_program_max_bonus_layout) as LinearLayout
        val maxBonusText = requireChild(view, R.id.view_bonus_program_max_bonus_text) as TextView
        val maxBonusTitle = requireChild(view, R.id.view_bonus_program_max_bonus_title) as TextView
        val otherBonuses =
            requireChild(view, R.id.view_bonus_program_other_bonuses) as SimpleStringCollectionWithTitleView
        // These two lookups keep no result; they only enforce that the views are present.
        requireChild(view, R.id.view_bonus_program_other_payment_type) as SimpleStringCollectionWithTitleView
        StoreTableBinding.bind(requireChild(view, R.id.view_bonus_program_payment_type))
        val registrationId = StoreTableBinding.bind(requireChild(view, R.id.view_bonus_program_registration_id))
        val storeId = StoreTableBinding.bind(requireChild(view, R.id.view_bonus_program_store_id))
        val storeInfo = requireChild(view, R.id.view_bonus_program_store_info) as TextView
        val synchronizing = requireChild(view, R.id.view_bonus_program_synchronizing) as TextView
        val taxInfo = requireChild(view, R.id.view_bonus_program_tax_info) as TextView
        val turnovers = requireChild(view, R.id.view_bonus_program_turnovers) as TextView
        // The root must be a FrameLayout, and because the constructor arguments are positional
        // their order has to match ContentBinding's parameter list exactly.
        return ContentBinding(
            view as FrameLayout, dataState, errorState, loadingState, nonStandardBonusesTitle,
            activeBonus, billingPeriodDateRange, billingPeriodLabel, bonusCredit, bonusCreditFundsTable,
            bonusCurrent, bonusNext, turnoversFundsTable, creditAvailableDate, creditAvailableText,
            dateIn, dateOut, datesAndEmail, disposableBonus, emptyState,
            firm, header, maxBonusLayout, maxBonusText, maxBonusTitle,
            otherBonuses, registrationId, storeId, storeInfo, synchronizing,
            taxInfo, turnovers
        )
    }

    // Throws with the resource name when the layout lacks a required view.
    private fun requireChild(parent: View, id: Int): View =
        ViewBindings.findChildViewById<View>(parent, id)
            ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * It is created lazily on first access and scoped to the host activity, so it outlives this
     * fragment's view.
     */
    val viewModel: BonusProgramViewModel by activityViewModels()

    /**
     * Every step here relies on the binding built in inflateBinding and on the view lifecycle
     * owner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The bar is hidden before any state is collected, so it is not visible in the first
        // frame.
        binding.currentBonusProgress.barLayout.visibility = View.GONE
        // Uses the child fragment manager so the history fragment's lifecycle is nested under this
        // one; replace removes any fragment already in the container before adding a new instance.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.bonus_history_quartal_container,
                BonusHistoryFragment()
            )
            .commit()

        // Each call pairs a translation key with a handler that takes this fragment.
        translate("t_without_tax_info", InfoTextBinder(this))
        translate("t_billing_period", HeaderTextBinder(this))
        translate("t_wait_for_sync", ContentTextSetter(this))

        // Launched in the view lifecycle's scope, so the coroutine is cancelled when the view is
        // destroyed, even if the fragment itself survives.
        viewLifecycleOwner.lifecycleScope.launch {
            // The block starts each time the view reaches STARTED and is cancelled when it drops
            // below STARTED, so collection pauses while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The collector is invoked as a function inside a child coroutine of the repeat
                // block and is cancelled together with it.
                launch { ViewStateCollector(this@BonusProgramFragment)() }
            }
        }
    }
}
