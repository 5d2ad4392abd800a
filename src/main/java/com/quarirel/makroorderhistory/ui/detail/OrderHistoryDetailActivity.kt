/*
 * Shows the detail of one order. It reads a transaction id from the launching intent, starts an
 * invoice job in the order view model's scope and passes the same id to the items view model. It
 * then places a detail fragment in the container and sets a translated title.
 */
package com.quarirel.makroorderhistory.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.crash.BaseBindingActivity
import com.quarirel.mojemetrosk.databinding.OrderHistoryDetailActivityBinding
import kotlinx.coroutines.launch
import app.orderhistory.detail.GetInvoiceCoroutine
import app.orderhistory.detail.InvoiceItemsViewModel
import app.orderhistory.detail.OrderHistoryDetailFragment
import app.orderhistory.detail.OrderHistoryDetailViewModel

class OrderHistoryDetailActivity : BaseBindingActivity<OrderHistoryDetailActivityBinding>() {

    private val orderViewModel by viewModels<OrderHistoryDetailViewModel>()
    private val detailViewModel by viewModels<InvoiceItemsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        showBackArrow = true
        super.onCreate(savedInstanceState)
        // Without this string extra, neither view model receives an id, but the fragment is still
        // shown.
        intent?.getStringExtra(DETAIL_TRANSACTION_ID)?.let {
            // This launch runs on every onCreate, recreation included, and the job lives in the
            // view model's scope rather than the activity's.
            orderViewModel.viewModelScope.launch { GetInvoiceCoroutine(orderViewModel, it)() }
            detailViewModel.setParams(it)
        }
        supportFragmentManager.beginTransaction().apply {
            replace(binding.container.id, OrderHistoryDetailFragment().apply { arguments = Bundle() })
        }.commit()

        translateTitle("t_order_detail")
    }

    override fun createBinding(inflater: LayoutInflater): OrderHistoryDetailActivityBinding =
        OrderHistoryDetailActivityBinding.inflate(inflater)

    override fun getToolbarId(): Int? = binding.toolbar.id

    companion object {

        /**
         * Callers must put the transaction id under this key as a string extra.
         */
        internal const val DETAIL_TRANSACTION_ID = "SHARE_ID"
    }
}
