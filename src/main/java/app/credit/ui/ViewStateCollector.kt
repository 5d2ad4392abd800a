package app.credit.ui

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.availability.clearShimmer
import app.availability.startShimmer
import app.common.ActionControl
import app.common.DataSetter
import app.display.Formats
import app.result3.Resource
import com.quarirel.core.ui.widgets.showMoreItems.ShowMoreItemsView
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Maps each Resource state onto the fragment's views: the error panel, shimmer placeholders, or
 * the loaded credit details.
 */
class ViewStateCollector(private val fragment: CreditSystemFragment) :
    FlowCollector<Resource<CreditDetailState>> {
    override suspend fun emit(value: Resource<CreditDetailState>) {
        when (value) {
            is Resource.Error -> {
                val binding = fragment.binding
                binding.errorState.isVisible = true
                binding.dataState.isVisible = false

                binding.shimmerTop.clearShimmer()
                binding.shimmerBottom.clearShimmer()

                with(binding.errorState) {
                    // Retry reloads in the view model's scope, so the reload is not cancelled with
                    // the fragment's lifecycle.
                    showError((value as Resource.Error).error,
                        fragment.lifecycleScope) {
                        with(fragment) {
                            viewModel.viewModelScope.launch {
                                viewModel.loadCreditAndClaims()
                            }
                        }
                    }
                }
            }
            is Resource.Pending -> {
                val binding = fragment.binding
                binding.errorState.isVisible = false
                binding.dataState.isVisible = true

                // Pending keeps the data panel visible and shimmers over it rather than hiding it.
                binding.shimmerTop.startShimmer()
                binding.shimmerBottom.startShimmer()
            }
            is Resource.Success -> {
                val (
                    credit,
                    claims,
                    claimCount,
                    showAllText,
                    allText,
                    taxText,
                    currency
                ) = (value as Resource.Success).data

                val binding = fragment.binding

                // Factory for one claim row. Each call builds a fresh view carrying the tax label
                // and currency, and requests the "t_claim" translation for it.
                fragment.presenter = {
                    val op = CreditClaimView(fragment.requireContext()).apply {
                        setPriceType(taxText)
                        setCurrency(currency)
                    }
                    fragment.translate("t_claim", SetClaimStringAction(op))

                    op
                }
                with(binding) {
                    progressView.isVisible = true

                    if (credit != null) {
                        with(credit.filter) {
                            if (this != null) {
                                totalText.text = Formats.formatMoney(limit())
                                // spent is what remains of the limit, so total equals limit again:
                                // limit 500 and used 120 give spent 380 and total 500.
                                val spent =(limit- used)
                                val total = (spent + used)
                                progressIndicator.max = total.toInt()
                                // Never show less than 1% so the indicator stays visible
                                val tot= (total / 100)
                                progressIndicator.progress =  if(used<tot) {
                                    tot.toInt()
                                } else {
                                    used.toInt()
                                }

                                spentText.text = Formats.formatCurrencyAmount(
                                    limit - used, currency
                                )
                                totalAmountText.text = Formats.formatCurrencyAmount(
                                    (spent + used), currency
                                )
                                usedText.text = Formats.formatCurrencyAmount(
                                    limit- used, currency
                                )
                                taxAmountText.text = Formats.formatCurrencyAmount(
                                    used, currency
                                )
                            } else {
                                noCreditView.isVisible = true
                                creditDetailsGroup.isVisible = false
                            }

                        }
                    } else {
                        noCreditView.isVisible = true
                        creditDetailsGroup.isVisible = false
                    }

                    if (credit != null) {
                        startTimeBlock.timeText.text = Formats.formatTime(credit.startTime)
                        endTimeBlock.timeText.text = Formats.formatTime(credit.endTime)
                    } else {
                        startTimeBlock.timeText.text = "--;--"
                        endTimeBlock.timeText.text = "--;--"
                    }

                    val res = ShowMoreItemsView(
                        fragment.requireContext(),
                    )
                    res.setCollectionTitleKey(allText)
                    binding.showMoreSlot.attach(res)
                    res.setNumOfItemsOn(true)

                    res.binding.showMoreSend.setOnClickWithThrottle(
                        fragment.lifecycleScope,
                        ActionControl {
                            fragment.openClaimActivity()
                        })

                    fragment.presenter?.let {
                        it.invoke()
                        if (claims.isNotEmpty()) {
                            // At most five rows are added. Any index past the last claim hides the
                            // send button.
                            for (t in 0..<5) {
                                val k = it.invoke()
                                val claim = claims.getOrNull(t)
                                if (claim != null) {
                                    (k as DataSetter<Any?>).setData(claim)

                                    res.binding.itemsContainer.addView(k)
                                } else {
                                    res.binding.showMoreSend.isVisible = false
                                }
                            }


                            res.binding.titleText.text = showAllText
                        } else {
                            res.isVisible = false
                        }

                        // itemCount counts the claims loaded here, while claimCount is passed
                        // separately through setNumItems.
                        res.itemCount = claims.size
                        res.setPositionInPageView(1)
                        res.setNumItems(claimCount)
                        binding.showMoreSlot.onItemReady(res)
                    }

                    // Progress shows only while the slot has no content.
                    if (showMoreSlot.hasContent()) {
                        showMoreGroup.isVisible = true
                        progressView.isVisible = false
                    } else {
                        progressView.isVisible = true
                        showMoreGroup.isVisible = false
                    }
                    showMoreGroup.isVisible = true
                    contentGroup.isVisible = true

                    // Shimmer stops only after all content has been filled in.
                    shimmerTop.clearShimmer()
                    shimmerBottom.clearShimmer()
                }
            }
        }
    }
}
