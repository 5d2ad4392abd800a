/*
 * Builds and fills the screen shown when the bonus program is inactive. inflateBinding inflates
 * the layout, looks up each required child in a fixed order and wraps them in a ScrollFormBinding,
 * throwing if any view is absent. onViewCreated casts the binding back, makes the activate button
 * open the contact destination and fills static texts through translation keys. While the view is
 * at least STARTED, it collects titleFlow from the shared view model and refills both progress
 * cards with zero amounts formatted with each emitted string.
 */
package app.branonex.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.display.Formats
import app.lock.ui.NavigationLauncher
import app.navigation.Destination
import app.navigation.NavigationRouter
import app.ui.cards.BonusProgressBinding
import app.ui2.ViewBindingFragment
import branonex.databinding.FundsTableBinding
import branonex.databinding.ScrollFormBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch

/**
 * Empty state shown when bonus program is not active.
 */
class BonusProgramEmptyFragment : ViewBindingFragment<ViewBinding>() {

    /**
     * Must be assigned before the activate button is clicked, because the click handler reads it.
     * It is lateinit and nothing in this class assigns it, so reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationManager: NavigationRouter
    /**
     * Obtained with activityViewModels, so this instance is scoped to the host activity and not to
     * this fragment.
     */
    private val viewModel: BonusProgramViewModel by activityViewModels()

    /**
     * Each lookup runs only if the previous one succeeded, so the first absent view stops the
     * chain and falls through to the throw at the end. The two progress cards and the funds table
     * are wrapped in their own bindings with bind before the next lookup.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.view_bonus_empty_program, group, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.bonus_activate_button
        val bonusActivateButton: QuariRelButton? = root.findViewById(R.id.bonus_activate_button)
        if (bonusActivateButton != null) {
            missingId = R.id.bonus_activate_description
            val bonusActivateDescription: TextView? = root.findViewById(R.id.bonus_activate_description)
            if (bonusActivateDescription != null) {
                missingId = R.id.bonus_activate_title
                val bonusActivateTitle: TextView? = root.findViewById(R.id.bonus_activate_title)
                if (bonusActivateTitle != null) {
                    missingId = R.id.view_bonus_program_bonus_current
                    val bonusCurrentView: View? = root.findViewById(R.id.view_bonus_program_bonus_current)
                    if (bonusCurrentView != null) {
                        val bonusCurrent = BonusProgressBinding.bind(bonusCurrentView)
                        missingId = R.id.view_bonus_program_bonus_next
                        val bonusNextView: View? = root.findViewById(R.id.view_bonus_program_bonus_next)
                        if (bonusNextView != null) {
                            val bonusNext = BonusProgressBinding.bind(bonusNextView)
                            missingId = R.id.view_bonus_program_bonus_turnovers_funds_table
                            val fundsTableView: View? =
                                root.findViewById(R.id.view_bonus_program_bonus_turnovers_funds_table)
                            if (fundsTableView != null) {
                                val fundsTable = FundsTableBinding.bind(fundsTableView)
                                missingId = R.id.view_bonus_program_turnovers
                                val turnovers: TextView? = root.findViewById(R.id.view_bonus_program_turnovers)
                                if (turnovers != null) {
                                    // The root is cast to ScrollView, so the layout's root element
                                    // must be a ScrollView or this line throws ClassCastException
                                    // instead of the missing-view error.
                                    return ScrollFormBinding(
                                        root as ScrollView,
                                        bonusActivateButton,
                                        bonusActivateDescription,
                                        bonusActivateTitle,
                                        bonusCurrent,
                                        bonusNext,
                                        fundsTable,
                                        turnovers
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if bonus_activate_title is absent, missingId was last set to that id, and the
        // message shows its full resource name.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class exposes the binding as ViewBinding, so it is cast back to the
        // ScrollFormBinding that inflateBinding returned.
        val binding = super.binding as ScrollFormBinding

        // Clicks are throttled within the fragment's lifecycleScope. Each accepted click resolves
        // the CONTACT_US handler through navigationManager and launches it with the current
        // context.
        binding.bonusActivateButton.setOnClickWithThrottle(lifecycleScope) {
            NavigationLauncher.launch(
                navigationManager.getHandler(Destination.CONTACT_US),
                requireContext()
            )
        }
        binding.bonusActivateButton.isActivated = true

        // Configure empty state visual elements
        binding.viewBonusProgramBonusCurrent.apply {
            (headerView as LinearProgressIndicator).visibility = View.GONE
            // For the current card these views stay hidden only until titleFlow emits.
            // bindBonusValues then makes the header, delta text and bonus layout visible again,
            // and only dateText stays hidden.
            deltaText.visibility = View.GONE
            dateText.visibility = View.GONE
            (bonusLayout as LinearLayout).visibility = View.GONE
        }

        // Each translate call passes the text for its key to the lambda, which writes it into a
        // single view.
        translate("t_activate_bonus_system") {
            binding.bonusActivateTitle.text = it
        }

        translate("t_activate_bonus_system_contact") {
            binding.bonusActivateDescription.text = it
        }

        translate("t_contact_business") {
            binding.bonusActivateButton.text = it
        }

        // bindBonusValues also writes this labelText, using t_your_bonus_eventual, on every
        // titleFlow emission, so the text shown is whichever write happens last.
        translate("t_bonus_level") {
            binding.viewBonusProgramBonusCurrent.labelText.text = it
        }

        // repeatOnLifecycle starts the inner block each time the view reaches STARTED and cancels
        // it when the view drops below that state. Emissions are therefore not applied while the
        // view is stopped, and collection ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.titleFlow.collect {
                        val actualBinding = binding
                        // The emitted string is used only as the tariff argument for currency
                        // formatting, and both cards receive the same zero values.
                        bindBonusValues(actualBinding.viewBonusProgramBonusCurrent, it)
                        bindBonusValues(actualBinding.viewBonusProgramBonusNext, it)
                    }
                }
            }
        }

        translate("t_your_turnover") {
            binding.viewBonusProgramTurnovers.text = it
        }

        // In this table the value views receive the translated captions and the label views
        // receive the placeholder text set at the end. All four views are coloured white.
        with(binding.viewBonusProgramBonusTurnoversFundsTable) {
            translate("t_nominant_turnover") {
                nominalValue.text = it
            }
            nominalValue.setTextColor(Color.WHITE)
            (nominalLabel as TextView).setTextColor(Color.WHITE)

            translate("t_bonus_turnover") {
                (bonusValue as TextView).text = it
            }
            (bonusValue as TextView).setTextColor(Color.WHITE)
            (bonusLabel as TextView).setTextColor(Color.WHITE)

            (nominalLabel as TextView).text = "--;--"
            (bonusLabel as TextView).text = "--;--"
        }
    }

    /**
     * bindBonusValues is declared as an extension on BonusProgramEmptyFragment, which lets it call
     * translate. The constants beside it supply its fixed zero values.
     */
    companion object {

        /**
         * Binds bonus progress information to UI components.
         */
        fun BonusProgramEmptyFragment.bindBonusValues(
            itemBinding: BonusProgressBinding,
            tariff: String
        ) {
            translate("t_your_bonus_eventual") {
                itemBinding.labelText.text = it
            }
            // The amount is always formatted from 0.00, whatever the flow emits, and only the
            // tariff changes the output.
            itemBinding.amountText.text = Formats.formatCurrency(
                BONUS_DEFAULT_AMOUNT,
                tariff
            )

            // percentText below is fixed to "0%": 0L.toString() gives "0", and the format joins it
            // with a percent sign.
            translate("t_that_is") {
                (itemBinding.orText as TextView).text = it
            }
            (itemBinding.percentText as TextView).text = String.format("%s%s", 0L.toString(), "%")

            // This block makes the bonus layout, header and delta visible, which reverses the
            // hiding that onViewCreated applies to the current card.
            itemBinding.apply {
                (bonusLayout as LinearLayout).visibility = View.VISIBLE
                (headerView as LinearProgressIndicator).apply {
                    visibility = View.VISIBLE
                }

                deltaText.visibility = View.VISIBLE
                headerView.apply {
                    // BONUS_DEFAULT_LOWER is 0.00, so toInt gives 0 for both max and progress.
                    max = BONUS_DEFAULT_LOWER.toInt()
                    progress = BONUS_DEFAULT_LOWER.toInt()
                }
                // The delta also comes from a 0.00 constant formatted with the same tariff.
                deltaText.text = Formats.formatCurrency(
                    BONUS_NO_PROGRESS_DELTA,
                    tariff
                )
            }
        }

        /**
         * All three defaults are zero Doubles, and they are converted with toInt where the
         * progress indicator needs an Int.
         */
        private const val BONUS_DEFAULT_AMOUNT = 0.00
        private const val BONUS_NO_PROGRESS_DELTA = 0.00
        private const val BONUS_DEFAULT_LOWER = 0.00
    }
}
