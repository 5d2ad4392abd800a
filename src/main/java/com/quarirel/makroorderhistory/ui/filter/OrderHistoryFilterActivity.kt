/*
 * Opens the order history filter screen and seeds its view model from the launching intent. Each
 * price and date extra is read only when present, so an absent extra becomes null rather than a
 * default. On first creation the dates and the named range go into the view model, and a price
 * parse job starts in its scope. On recreation the view model's own stored dates are set again.
 * Data collection then runs under the activity lifecycle.
 */
package com.quarirel.makroorderhistory.ui.filter

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.crash.BaseBindingActivity
import com.quarirel.mojemetrosk.databinding.OrderHistoryFilterActivityBinding
import kotlinx.coroutines.launch
import app.orderhistory.filter.DateRange
import app.orderhistory.filter.OrderHistoryFilterFragment
import app.orderhistory.filter.observeData
import extensions.launchWithLifecycle
import app.orderhistory.filter.OrderHistoryFilterViewModel
import app.orderhistory.filter.PriceRangeParseJob

class OrderHistoryFilterActivity : BaseBindingActivity<OrderHistoryFilterActivityBinding>() {

    val filterViewModel by viewModels<OrderHistoryFilterViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        showBackArrow = true
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction().apply {
            replace(binding.container.id, OrderHistoryFilterFragment().apply { arguments = Bundle() })
        }.commit()

        // For example, an intent holding only PRICE_FROM = 10.0 gives priceFrom 10.0 and priceTo
        // null.
        val priceFrom =
            intent?.run {
                if (hasExtra(PRICE_FROM))
                    getDoubleExtra(PRICE_FROM, 0.0)
                else
                    null
            }
        val priceTo =
            intent?.run {
                if (hasExtra(PRICE_TO))
                    getDoubleExtra(PRICE_TO, 0.0)
                else
                    null
            }

        // The range stays a string here and is turned into a DateRange only on first creation.
        val range =
            intent?.run {
                if (hasExtra(DATE_RANGE))
                    getStringExtra(DATE_RANGE)
                else
                    null
            }
        // If a date extra exists but is not a long, Bundle returns the NO_VALUE default, so the
        // date becomes 0 rather than null.
        val dateFrom =
            intent?.run {
                if (hasExtra(DATE_FROM))
                    getLongExtra(DATE_FROM, NO_VALUE.toLong())
                else
                    null
            }
        val dateTo =
            intent?.run {
                if (hasExtra(DATE_TO))
                    getLongExtra(DATE_TO, NO_VALUE.toLong())
                else
                    null
            }

        // DateRange.valueOf throws IllegalArgumentException when the string names no constant of
        // that enum.
        if (savedInstanceState == null) filterViewModel.apply {
            setDateFrom(dateFrom)
            setDateTo(dateTo)
            range?.run { setRange(DateRange.valueOf(this)) }
        }.also {
            // The price job is launched only in the first-creation branch, in the view model's
            // scope, so it does not start again after recreation.
            it.viewModelScope.launch { PriceRangeParseJob(it, priceFrom, priceTo).run() }
        } else filterViewModel.apply {
            // A recreated screen keeps the chosen dates and shows their labels again.
            setDateFrom(dateFromMillis)
            setDateTo(dateToMillis)
        }

        // Collection is bound to this activity's lifecycle
        launchWithLifecycle {
            launch { observeData() }
        }

        translateTitle("t_filter_filter")
    }

    override fun createBinding(inflater: LayoutInflater): OrderHistoryFilterActivityBinding =
        OrderHistoryFilterActivityBinding.inflate(inflater)

    override fun getToolbarId(): Int? = binding.toolbar.id

    companion object {

        internal const val PRICE_FROM = "PRICE_FROM"
        internal const val PRICE_TO = "PRICE_TO"
        internal const val DATE_RANGE = "DATE_RANGE"
        internal const val DATE_FROM = "DATE_FROM"
        internal const val DATE_TO = "DATE_TO"

        /**
         * This is the fallback for date extras that exist but cannot be read as a long.
         */
        private const val NO_VALUE = 0
    }
}
