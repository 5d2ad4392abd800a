/*
 * Shows one past order's invoice details, driven by a view model shared with the host activity.
 * When the view is created, it fills the static labels through translate callbacks. It then
 * collects the view model's visible state while the view is at least STARTED. Each Resource case
 * (Pending, Success, Error) shows exactly one of the loading shimmer, the content or the error
 * panel. A child fragment is placed into the items container to list the invoice lines.
 */
package app.orderhistory.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.databinding.OrderHistoryDetailBinding
import app.databinding.OrderHistoryDetailLoadingBinding
import app.result3.Resource
import app.ui2.ViewBindingFragment
import kotlinx.coroutines.launch

class OrderHistoryDetailFragment(): ViewBindingFragment<OrderHistoryDetailBinding>() {

    /**
     * Scoped to the activity, so the same view model instance is kept across recreation of this
     * fragment's view.
     */
    private val viewModel: OrderHistoryDetailViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The text handed to each callback gets a trailing colon for the label fields; the tax
        // note is used unchanged.
        translate("t_total_price"){binding.orderTotalPriceText.text = "$it:"}
        translate("general.invoice_number"){binding.invoiceIdText.text = "$it:"}
        translate("t_date_label"){binding.invoiceDateText.text = "$it:"}
        translate("t_business_1"){binding.addressNameText.text = "$it:"}
        translate("t_without_tax_info"){binding.orderItemsWithoutTax.text = it}

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted on the next
            // start, so the latest state is re-rendered each time.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The loading placeholder lives inside the root layout of the main binding
                val loadingBinding = OrderHistoryDetailLoadingBinding.bind(binding.root)
                launch {
                    viewModel.visibleState.collect { resource ->
                        when (resource) {
                            is Resource.Success -> {
                                loadingBinding.loadingFrame.stopShimmer()
                                loadingBinding.loadingFrame.visibility = View.GONE
                                binding.orderHistoryContent.visibility = View.VISIBLE
                                binding.errorState.visibility = View.GONE

                                // Success carries display-ready strings, so no formatting happens
                                // here.
                                val data = resource.data

                                binding.invoiceId.text = data.id
                                binding.invoiceDate.text = data.date
                                binding.orderTotalPrice.text = data.totalPrice
                                binding.orderTotalPriceTax.text = data.totalPriceText
                                binding.addressName.text = data.businessName
                                binding.orderItemsTitle.text = data.itemsTitle
                            }
                            is Resource.Pending -> {
                                loadingBinding.loadingFrame.startShimmer()
                                loadingBinding.loadingFrame.visibility = View.VISIBLE
                                binding.orderHistoryContent.visibility = View.GONE
                                binding.errorState.visibility = View.GONE
                            }
                            is Resource.Error -> {
                                binding.orderHistoryContent.visibility = View.GONE
                                binding.errorState.visibility = View.VISIBLE
                                loadingBinding.loadingFrame.stopShimmer()
                                loadingBinding.loadingFrame.visibility = View.GONE

                                // The click handler runs in viewModelScope, so
                                // ErrorStateButtonClickCoroutine keeps running even if this view
                                // is destroyed.
                                binding.errorState.showError(resource.error, lifecycleScope) {
                                    viewModel.viewModelScope.launch {
                                        ErrorStateButtonClickCoroutine(viewModel)()
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }

        // Replace rather than add, so a recreated view never stacks a second items fragment in the
        // container.
        childFragmentManager.beginTransaction().apply {
            replace(binding.invoiceItemsCollection.id, InvoiceItemsFragment())
            commit()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OrderHistoryDetailBinding {
        // Passes false so the fragment machinery, not the inflater, attaches the view to its
        // container.
        return OrderHistoryDetailBinding.inflate(inflater, container, false)
    }

    companion object
}
