/*
 * Shows the credit screen's inactive state: a hand-built view binding, translated labels, zero
 * amounts and a button leading to the contact page. inflateBinding runs first and must find every
 * listed view, then onViewCreated fills the views from that binding. Labels come from translate
 * callbacks keyed by strings, the two bar amounts are reformatted as zero each time the
 * activity-scoped view model's language flow emits, and the two value fields keep fixed
 * placeholder text. The contact button depends on navigationManager having been assigned.
 */
package app.credit.ui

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
import androidx.viewbinding.ViewBindings
import app.display.Formats
import app.lock.ui.NavigationLauncher
import app.navigation.Destination
import app.navigation.NavigationRouter
import app.ui2.ViewBindingFragment
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import databinding.CreditSystemEmptyBinding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.launch

class CreditSystemEmptyFragment : ViewBindingFragment<CreditSystemEmptyBinding>() {

    /**
     * Has no default value; reading it before assignment, as the contact click does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationManager: NavigationRouter

    /**
     * Scoped to the host activity, so every fragment of that activity that uses activityViewModels
     * gets this same instance.
     */
    private val viewModel: CreditViewModel by activityViewModels()

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): CreditSystemEmptyBinding {
        // Inflated without attaching to container; the container only supplies layout parameters
        // here.
        val root = layoutInflater.inflate(R.layout.credit_system_empty_fragment, container, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val activateButton = ViewBindings.findChildViewById<QuariRelButton>(root, R.id.activate_button)
            ?: missing(R.id.activate_button)
        val activateDescription = ViewBindings.findChildViewById<TextView>(root, R.id.activate_description)
            ?: missing(R.id.activate_description)
        val activateTitle = ViewBindings.findChildViewById<TextView>(root, R.id.activate_title)
            ?: missing(R.id.activate_title)
        // Looked up only to check that it exists; neither this view nor the progress bar below is
        // passed to the binding.
        ViewBindings.findChildViewById<LinearLayout>(root, R.id.view_credit_system)
            ?: missing(R.id.view_credit_system)
        val availableLabel = ViewBindings.findChildViewById<TextView>(root, R.id.view_credit_system_available_label)
            ?: missing(R.id.view_credit_system_available_label)
        val availableValue = ViewBindings.findChildViewById<TextView>(root, R.id.view_credit_system_available_value)
            ?: missing(R.id.view_credit_system_available_value)
        ViewBindings.findChildViewById<CircularProgressIndicator>(root, R.id.view_credit_system_bar)
            ?: missing(R.id.view_credit_system_bar)
        val barAvailable = ViewBindings.findChildViewById<TextView>(root, R.id.view_credit_system_bar_available)
            ?: missing(R.id.view_credit_system_bar_available)
        val barTotal = ViewBindings.findChildViewById<TextView>(root, R.id.view_credit_system_bar_total)
            ?: missing(R.id.view_credit_system_bar_total)
        val date = ViewBindings.findChildViewById<TextView>(root, R.id.view_credit_system_date)
            ?: missing(R.id.view_credit_system_date)
        val title = ViewBindings.findChildViewById<TextView>(root, R.id.view_credit_system_title)
            ?: missing(R.id.view_credit_system_title)
        val usedLabel = ViewBindings.findChildViewById<TextView>(root, R.id.view_credit_system_used_label)
            ?: missing(R.id.view_credit_system_used_label)
        val usedValue = ViewBindings.findChildViewById<TextView>(root, R.id.view_credit_system_used_value)
            ?: missing(R.id.view_credit_system_used_value)

        // The cast fails with ClassCastException unless the layout's root view is a ScrollView.
        return CreditSystemEmptyBinding(
            root as ScrollView,
            activateButton,
            activateDescription,
            activateTitle,
            availableLabel,
            availableValue,
            barAvailable,
            barTotal,
            date,
            title,
            usedLabel,
            usedValue
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding

        translate("t_activate_credit_system") { binding.activateTitle.text = it }
        translate("t_activate_credit_system_contact") { binding.activateDescription.text = it }

        translate("general.button.contact_us") { binding.activateButton.setText(it) }

        translate("t_credit_system_inactive") { binding.date.text = it }

        translate("t_credit_status") { binding.title.text = it }
        translate("t_disposables_credit") { binding.availableLabel.text = it }
        translate("t_used_credit") { binding.usedLabel.text = it }

        // Collection runs only while the view lifecycle is at least STARTED, is cancelled on stop
        // and starts a fresh collect on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect {
                    // Both bar texts always show a zero amount; only the value passed as the
                    // second argument changes between emissions.
                    binding.barAvailable.text = Formats.formatCurrency(0.0, it)
                    binding.barTotal.text = Formats.formatCurrency(0.0, it)
                }
            }
        }

        // Fixed placeholders; nothing in this class overwrites them later.
        binding.availableValue.text = "--;--"
        binding.usedValue.text = "--;--"

        binding.activateButton.setActivated(true)

        // Throttling is tied to the fragment's lifecycleScope rather than the view's;
        // requireContext throws if the click arrives after the fragment is detached.
        binding.activateButton.setOnClickWithThrottle(lifecycleScope) {
            NavigationLauncher.launch(navigationManager.getHandler(Destination.CONTACT_US),
                requireContext())
        }
    }
}
