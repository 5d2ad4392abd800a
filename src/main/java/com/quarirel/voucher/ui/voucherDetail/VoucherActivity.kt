/*
 * Builds the voucher detail screen from the voucher_activity layout, whose binding is assembled by
 * hand, including two nested table bindings for the stats sections. On first creation the voucher
 * collection fragment is added to the container. On every creation, six translation keys are
 * paired with text binders over the same binding, and the toolbar title is translated. Voucher
 * data is handled by SetVoucherDataCoroutine, launched once the activity reaches STARTED and given
 * both the activity and the binding. The empty-state button is marked activated and navigates to
 * the contact-us destination, with taps throttled.
 */
package com.quarirel.voucher.ui.voucherDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import app.navigation.Destination
import app.voucher.detail.CodeTextBinder
import app.voucher.detail.FooterTextBinder
import app.voucher.detail.LabelTextBinder
import app.voucher.detail.SetVoucherDataCoroutine
import app.voucher.detail.SubtitleTextBinder
import app.voucher.detail.TitleTextBinder
import app.voucher.detail.ValueTextBinder
import app.voucher.detail.VoucherCollectionFragment
import app.voucher.detail.VoucherMovementsViewModel
import branonex.databinding.FundsTableBinding
import branonex.databinding.SwitchableTableBinding
import com.quarirel.core.ui.errorState.ErrorStateView
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch
import app.databinding.VoucherDetailBinding

class VoucherActivity : BaseBindingActivity<VoucherDetailBinding>() {
    companion object

    /**
     * Obtained through viewModels(), which keeps one instance for the activity across
     * configuration changes; this class does not read it directly.
     */
    val viewModel: VoucherMovementsViewModel by viewModels()

    /**
     * Checks each required view in a fixed order through nested null tests and returns only when
     * all are found. Three trackers name the missing view: id for children of the root, statsId
     * for children inside vouchersStats2 and topStatsId for children inside vouchersTopStats1.
     * Each error name is looked up in the resources of the view being searched. For example, if
     * header_layout is missing, id has just been set to R.id.header_layout and the message names
     * it.
     */
    override fun createBinding(inflater: LayoutInflater): VoucherDetailBinding {
        val view = inflater.inflate(R.layout.voucher_activity, null, false)
        var id = R.id.error_state
        run views@{
            val errorState = ViewBindings.findChildViewById<ErrorStateView>(view, R.id.error_state)
            if (errorState != null) {
                id = R.id.header_layout
                val headerLayout = ViewBindings.findChildViewById<CardView>(view, R.id.header_layout)
                if (headerLayout != null) {
                    id = R.id.shimmer_frame_top
                    val shimmerFrameTop = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.shimmer_frame_top)
                    if (shimmerFrameTop != null) {
                        // The root is cast only after the first three lookups succeed, so a layout
                        // whose root is not a CoordinatorLayout fails with ClassCastException
                        // here, before the later views are checked.
                        val root = view as CoordinatorLayout
                        id = R.id.voucher_empty_button
                        val voucherEmptyButton = ViewBindings.findChildViewById<QuariRelButton>(view, R.id.voucher_empty_button)
                        if (voucherEmptyButton != null) {
                            id = R.id.voucher_empty_text
                            val voucherEmptyText = ViewBindings.findChildViewById<TextView>(view, R.id.voucher_empty_text)
                            if (voucherEmptyText != null) {
                                id = R.id.voucher_empty_title
                                val voucherEmptyTitle = ViewBindings.findChildViewById<TextView>(view, R.id.voucher_empty_title)
                                if (voucherEmptyTitle != null) {
                                    id = R.id.voucher_fragment_container
                                    val voucherFragmentContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.voucher_fragment_container)
                                    if (voucherFragmentContainer != null) {
                                        id = R.id.voucher_toolbar
                                        val voucherToolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.voucher_toolbar)
                                        if (voucherToolbar != null) {
                                            id = R.id.vouchers_not_activated
                                            val vouchersNotActivated = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.vouchers_not_activated)
                                            if (vouchersNotActivated != null) {
                                                id = R.id.vouchersStats2
                                                // Found as a plain View so its own children can be
                                                // searched; it is cast to LinearLayout only when
                                                // FundsTableBinding is built.
                                                val vouchersStats2 = ViewBindings.findChildViewById<View>(view, R.id.vouchersStats2)
                                                if (vouchersStats2 != null) {
                                                    var statsId = R.id.view_bonus_program_bonus_bar
                                                    // From here the search is scoped to vouchersStats2,
                                                    // so these ids must be its descendants; a match
                                                    // elsewhere in the activity layout does not count.
                                                    val bonusBar = ViewBindings.findChildViewById<LinearProgressIndicator>(vouchersStats2, R.id.view_bonus_program_bonus_bar)
                                                    if (bonusBar != null) {
                                                        statsId = R.id.view_bonus_program_bonus_date
                                                        val bonusDate = ViewBindings.findChildViewById<TextView>(vouchersStats2, R.id.view_bonus_program_bonus_date)
                                                        if (bonusDate != null) {
                                                            statsId = R.id.view_bonus_program_bonus_delta
                                                            val bonusDelta = ViewBindings.findChildViewById<TextView>(vouchersStats2, R.id.view_bonus_program_bonus_delta)
                                                            if (bonusDelta != null) {
                                                                statsId = R.id.view_bonus_program_bonus_label
                                                                val bonusLabel = ViewBindings.findChildViewById<TextView>(vouchersStats2, R.id.view_bonus_program_bonus_label)
                                                                if (bonusLabel != null) {
                                                                    // The nested binding is complete at this point, and
                                                                    // the activity-level lookups resume with id,
                                                                    // starting at vouchersTopStats1.
                                                                    val vouchersStats = FundsTableBinding(vouchersStats2 as LinearLayout, bonusBar, bonusDate, bonusDelta, bonusLabel)
                                                                    id = R.id.vouchersTopStats1
                                                                    val vouchersTopStats1 = ViewBindings.findChildViewById<View>(view, R.id.vouchersTopStats1)
                                                                    if (vouchersTopStats1 != null) {
                                                                        var topStatsId = R.id.view_bonus_vouchers_table_label
                                                                        val tableLabel = ViewBindings.findChildViewById<TextView>(vouchersTopStats1, R.id.view_bonus_vouchers_table_label)
                                                                        if (tableLabel != null) {
                                                                            topStatsId = R.id.view_vouchers_funds_table_1_label
                                                                            val table1Label = ViewBindings.findChildViewById<TextView>(vouchersTopStats1, R.id.view_vouchers_funds_table_1_label)
                                                                            if (table1Label != null) {
                                                                                topStatsId = R.id.view_vouchers_funds_table_1_value
                                                                                val table1Value = ViewBindings.findChildViewById<TextView>(vouchersTopStats1, R.id.view_vouchers_funds_table_1_value)
                                                                                if (table1Value != null) {
                                                                                    topStatsId = R.id.view_vouchers_funds_table_2_value
                                                                                    val table2Value = ViewBindings.findChildViewById<TextView>(vouchersTopStats1, R.id.view_vouchers_funds_table_2_value)
                                                                                    if (table2Value != null) {
                                                                                        // Built the same way as FundsTableBinding, from the
                                                                                        // four TextViews of the top stats section plus a
                                                                                        // fixed integer argument.
                                                                                        val vouchersTopStats = SwitchableTableBinding(vouchersTopStats1 as LinearLayout, tableLabel,
                                                                                            table1Label, table1Value, table2Value, 1)
                                                                                        // Reached only when every lookup above, in the root
                                                                                        // and in both stats sections, has returned a view.
                                                                                        return VoucherDetailBinding(root, errorState, headerLayout, shimmerFrameTop,
                                                                                            voucherEmptyButton, voucherEmptyText, voucherEmptyTitle, voucherFragmentContainer,
                                                                                            voucherToolbar, vouchersNotActivated, vouchersStats, vouchersTopStats)
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached when any top-stats child is missing.
                                                                        // topStatsId names the first missing one; for
                                                                        // example, it names
                                                                        // R.id.view_vouchers_funds_table_1_value if both
                                                                        // label views exist but that value view does not.
                                                                        val resourceName = vouchersTopStats1.resources.getResourceName(topStatsId)
                                                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                    }
                                                                    // The missing top stats view is reported by its id in the activity layout
                                                                    return@views
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached by falling through when a vouchersStats2
                                                    // child is missing; statsId is reported, so a
                                                    // missing bonus date yields
                                                    // view_bonus_program_bonus_date.
                                                    val resourceName = vouchersStats2.resources.getResourceName(statsId)
                                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a root-level lookup fails, or through return@views when vouchersTopStats1
        // itself is absent. In that case id was set to R.id.vouchersTopStats1 just before the
        // lookup, so that name appears in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flags are already in place while the base class's
        // onCreate runs.
        showBackArrow = true
        useSecondaryStatusBar = true

        super.onCreate(savedInstanceState)

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment into the same container.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(
            binding.voucherFragmentContainer.id,
            VoucherCollectionFragment()
        ).commit()

        // Each call passes a translation key and a new binder built over the same binding. These
        // calls run on every creation, including after recreation, since this block has no
        // savedInstanceState guard.
        with (binding) {
            getTranslatedTitle("t_forwarded_amount",SubtitleTextBinder(this@with))
            getTranslatedTitle("t_spent_amount",CodeTextBinder(this@with))
            getTranslatedTitle("t_disposable_limit",ValueTextBinder(this@with))
            getTranslatedTitle("t_activate_vouchers",LabelTextBinder(this@with))
            getTranslatedTitle("t_activate_vouchers_message",TitleTextBinder(this@with))
            getTranslatedTitle("general.button.contact_us",FooterTextBinder(this@with))

        }
        translateTitle("t_vouchers_title")

        // SetVoucherDataCoroutine is passed as the launch block itself, so it must be a suspend
        // CoroutineScope.() -> Unit. It runs as a child of the launchWhenStarted coroutine and is
        // suspended while the activity is below STARTED.
        lifecycleScope.launchWhenStarted {
            launch(block = SetVoucherDataCoroutine(this@VoucherActivity, binding))
        }

        with (binding.voucherEmptyButton) {
            setActivated(true)
            // Each tap that passes the throttle asks the navigation manager for the CONTACT_US
            // handler and invokes it with this activity and an empty Bundle.
            setOnClickWithThrottle(coroutineScope = lifecycleScope) {
                navigationManager.getHandler(Destination.CONTACT_US).invoke(this@VoucherActivity, Bundle())
            }
        }
    }

    /**
     * Declares a non-null Int while the base type is nullable, which an override may do; the id is
     * read from the toolbar stored in the binding.
     */
    override fun getToolbarId(): Int {
        return (binding).voucherToolbar.id
    }
}
