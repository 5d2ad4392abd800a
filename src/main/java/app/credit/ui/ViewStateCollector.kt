/*
 * Renders each Resource state of the credit screen onto the fragment's binding. Error shows the
 * error view, stops both shimmers and wires its retry button to the view model. Pending shows the
 * data view with both shimmers running. Success fills in the credit bar, the start and end dates,
 * and a show-more page holding up to five claims. It builds those claim views with a factory
 * stored in fragment.presenter, then chooses between the tab container and the empty state and
 * stops the shimmers.
 */
package app.credit.ui

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.availability.clearShimmer
import app.availability.startShimmer
import app.common.ThunkAction
import app.common.DataSetter
import app.display.Formats
import app.result3.Resource
import com.quarirel.core.ui.widgets.showMoreItems.ShowMoreItemsView
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Keeps only the fragment and reads its binding, viewModel and presenter again on each emission,
 * so every emission expects the fragment's view binding to be available.
 */
class ViewStateCollector(private val fragment: CreditSystemFragment) :
    FlowCollector<Resource<CreditDetailState>> {
    override suspend fun emit(value: Resource<CreditDetailState>) {
        when (value) {
            is Resource.Error -> {
                val binding = fragment.binding
                binding.errorState.isVisible = true
                binding.dataState.isVisible = false

                clearShimmer(binding.shimmerFrameTop)
                clearShimmer(binding.shimmerFrameMid)

                with(binding.errorState) {
                    showError(value.error,
                        fragment.lifecycleScope) {
                        with(fragment) {
                            // The retry is launched in viewModelScope, not in the lifecycleScope
                            // given to showError, so errorStateButtonContinuation keeps running
                            // even after the fragment's lifecycle ends.
                            viewModel.viewModelScope.launch {
                                viewModel.errorStateButtonContinuation()
                            }
                        }
                    }
                }
            }
            is Resource.Pending -> {
                val binding = fragment.binding
                // Pending keeps dataState visible under the running shimmers rather than hiding
                // it, and hides any earlier error view.
                binding.errorState.isVisible = false
                binding.dataState.isVisible = true

                startShimmer(binding.shimmerFrameTop)
                startShimmer(binding.shimmerFrameMid)
            }
            is Resource.Success -> {
                // Destructuring is positional, so reordering CreditDetailState's components would
                // silently swap these values, for example showAllText and allText.
                val (
                    credit,
                    claims,
                    claimCount,
                    showAllText,
                    allText,
                    taxText,
                    currency
                ) = value.data

                val binding = fragment.binding

                // Stores a factory rather than a single view: each invoke builds a new
                // CreditClaimView with taxText and currency, and hooks it to the "t_claim"
                // translation.
                fragment.presenter = {
                    val op = CreditClaimView(fragment.requireContext()).apply {
                        priceType = taxText
                        this.currency = currency
                    }
                    fragment.translate("t_claim", SetClaimStringAction(op))

                    op
                }
                with(binding) {
                    // This is only a starting value; the hasVisiblePage check near the end sets
                    // its final state.
                    claimsEmptyState.isVisible = true

                    // A null credit and a null credit.filter both fall back to showing the sync
                    // view instead of the credit bar.
                    if (credit != null) {
                        with(credit.filter) {
                            if (this != null) {
                                viewCreditSystemSync.isVisible = false
                                viewCreditSystem.isVisible = true
                                viewCreditSystemBarTotal.text = Formats.formatCurrency(limit, currency)
                                val spent =(limit- used)
                                // total works out to limit, because spent is limit - used, so the
                                // bar's max is the credit limit.
                                val total = (spent + used)
                                viewCreditSystemBar.max = total.toInt()
                                // Never show less than 1% so the indicator stays visible
                                val tot= (total / 100)
                                // Example: with limit 1000 and used 5, total is 1000 and the floor
                                // is 10, so progress becomes 10 rather than 5; with used 300,
                                // progress is 300.
                                viewCreditSystemBar.progress =  if(used<tot) {
                                    tot.toInt()
                                } else {
                                    used.toInt()
                                }

                                // The available amount is limit - used, and the same value is also
                                // written to viewCreditSystemAvailableValue below.
                                viewCreditSystemBarAvailable.text = Formats.formatCurrency(
                                    limit - used, currency
                                )
                                viewCreditSystemDate.text = Formats.formatCurrency(
                                    (spent + used), currency
                                )
                                viewCreditSystemAvailableValue.text = Formats.formatCurrency(
                                    limit- used, currency
                                )
                                viewCreditSystemUsedValue.text = Formats.formatCurrency(
                                    used, currency
                                )
                            } else {
                                viewCreditSystemSync.isVisible = true
                                viewCreditSystem.isVisible = false
                            }

                        }
                    } else {
                        viewCreditSystemSync.isVisible = true
                        viewCreditSystem.isVisible = false
                    }

                    if (credit != null) {
                        // Without a credit, both date fields show the "--;--" placeholder instead
                        // of a formatted time.
                        viewBonusProgramCreditDate.termsAndConditions.text = Formats.formatTime(credit.startTime)
                        viewBonusProgramClaimDate.termsAndConditions.text = Formats.formatTime(credit.endTime)
                    } else {
                        viewBonusProgramCreditDate.termsAndConditions.text = "--;--"
                        viewBonusProgramClaimDate.termsAndConditions.text = "--;--"
                    }

                    // A new ShowMoreItemsView is built and added as a page on every Success, then
                    // handed to replacePage at the end of the presenter block.
                    val res = ShowMoreItemsView(
                        fragment.requireContext(),
                    )
                    res.setCollectionTitleKey(allText)
                    binding.creditSystemFragmentTabView.addPage(res)
                    res.setNumOfItemsOn(true)

                    res.binding.showMoreSend.setOnClickWithThrottle(
                        fragment.lifecycleScope,
                        ThunkAction(OpenClaimActivityAction(fragment)))

                    fragment.presenter?.let {
                        it.invoke()
                        if (claims.isNotEmpty()) {
                            // Fills at most five slots. With three claims, indices 3 and 4 find no
                            // claim and hide the show-more button; with five or more claims, the
                            // button stays visible.
                            for (t in 0..<5) {
                                val k = it.invoke()
                                val claim = claims.getOrNull(t)
                                // k comes from the presenter, so this cast depends on
                                // CreditClaimView implementing DataSetter and throws
                                // ClassCastException otherwise.
                                if (claim != null) {
                                    (k as DataSetter).setData(claim)

                                    res.binding.itemsContainer.addView(k)
                                } else {
                                    res.binding.showMoreSend.isVisible = false
                                }
                            }


                            res.binding.titleText.text = showAllText
                        } else {
                            // Hiding the page when there are no claims is what lets hasVisiblePage
                            // below fall through to the empty state.
                            res.isVisible = false
                        }

                        // itemCount is the size of the loaded list, while setNumItems takes
                        // claimCount from the state, and the two can differ.
                        res.itemCount = claims.size
                        res.setPositionInPageView(1)
                        res.setNumItems(claimCount)
                        binding.creditSystemFragmentTabView.replacePage(res)
                    }

                    // The empty state shows only while the slot has no content.
                    if (creditSystemFragmentTabView.hasVisiblePage()) {
                        creditTabContainer.isVisible = true
                        claimsEmptyState.isVisible = false
                    } else {
                        claimsEmptyState.isVisible = true
                        creditTabContainer.isVisible = false
                    }
                    // dataState ends up visible whichever visibility branch ran above.
                    dataState.isVisible = true

                    // The shimmers are stopped only after all content is bound, so placeholders
                    // stay until the Success data is shown.
                    clearShimmer(shimmerFrameTop)
                    clearShimmer(shimmerFrameMid)
                }
            }
        }
    }
}
