/*
 * Shows a card for the last invoice and opens the order history screen when the card is tapped.
 * Each resume sends a refresh event into the view model's events flow. While the view is at least
 * STARTED, the fragment collects the view model's state. It shows the card only for Data, filling
 * the title and a date-and-tax line, and hides it for Loading and Empty. The card starts hidden,
 * so nothing shows before the first Data arrives.
 */
package orderhistory

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.lock.ui.NavigationLauncher
import app.navigation.Destination
import app.navigation.NavigationRouter
import app.result.Result
import app.ui2.ViewBindingFragment
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import databinding.OrderHistoryWidgetBinding
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OrderHistoryWidget : ViewBindingFragment<OrderHistoryWidgetBinding>() {

    private val viewModel by viewModels<OrderHistoryWidgetViewModel>()
    /**
     * Must be assigned before the card is tapped; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationManager: NavigationRouter

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Every resume sends one refresh event, including a return from the order history
            // screen; it is launched in viewModelScope because emit may suspend.
            viewModelScope.launch { events.emit(Unit) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.widgetLayout.visibility = View.GONE

        translate("purchase_history.title") { binding.title.text = it }
        translate("purchase_history.last_purchase") { binding.lastInvoice.text = it }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on the next start, so views are not updated while stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { invoice ->
                        when (invoice) {
                            is Result.Data -> {
                                binding.widgetLayout.visibility = View.VISIBLE
                                binding.invoiceDate.text = invoice.data.title
                                // The date part is drawn in the larger H6 size
                                val spannable = SpannableStringBuilder("${invoice.data.date} ${invoice.data.tax}").apply {
                                    // The span covers indices 0 until date.length, so a
                                    // 10-character date enlarges indices 0 to 9, while the space
                                    // and tax keep the default size.
                                    setSpan(
                                        AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.H6)),
                                        0,
                                        invoice.data.date.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                binding.price.text = spannable
                            }
                            is Result.Loading -> {
                                binding.widgetLayout.visibility = View.GONE
                            }
                            is Result.Empty -> {
                                binding.widgetLayout.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

        val root: MaterialCardView = binding.root
        setOnClickWithThrottle(root, lifecycleScope) {
            NavigationLauncher.launch(
                navigationManager.getHandler(Destination.ORDER_HISTORY_COLLECTION),
                requireContext()
            )
        }
    }

    /**
     * Passing false leaves attaching to the fragment machinery, which adds the returned root
     * itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OrderHistoryWidgetBinding =
        OrderHistoryWidgetBinding.inflate(inflater, container, false)

    companion object
}
