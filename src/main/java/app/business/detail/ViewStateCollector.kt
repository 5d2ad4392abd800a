/*
 * Draws the business detail view state into the fragment's binding. collect subscribes to the view
 * model's viewStateFlow through a private FlowCollector. For each Resource, that collector
 * switches between the loading shimmer, the data layout and the error state. Pending and Error
 * leave only one of these visible, while Success shows the data layout and hides the other two. On
 * success it fills the name, address, phone, map and picture images and the open status, and it
 * sets throttled click actions for navigation and dialing. On error it shows the error with a
 * ReloadAction.
 */
package app.business.detail

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import scaling.ImageScalerProvider
import app.result3.Resource
import app.ui.holder.BusinessDetailContentBinding
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observes businesses data.
 *
 * Updates content with following data: business name, location and contact information.
 */
class ViewStateCollector(
    private val viewModel: BusinessDetailFragment
) {
    /**
     * Returns Nothing because collecting this flow never completes normally; the caller's
     * coroutine must be cancelled to stop it.
     */
    suspend fun collect(): Nothing = viewModel.viewModel.viewStateFlow.collect(ViewStateEmitter(viewModel))

    /**
     * Keeps the fragment rather than its binding, so each emission reads the fragment's current
     * binding.
     */
    private class ViewStateEmitter(
        private val fragment: BusinessDetailFragment
    ) : FlowCollector<Resource<BusinessDetail>> {
        override suspend fun emit(value: Resource<BusinessDetail>) {
            when (value) {
                is Resource.Pending -> {
                    fragment.binding.run {
                        // Data and error views are hidden first, so only the shimmer is shown
                        // while loading.
                        dataLayout.isVisible = false
                        errorState.isVisible = false
                        with(loadingState) {
                            isVisible = true
                            // The shimmer is started here and stopped in both the Success and
                            // Error branches.
                            startShimmer()
                        }
                    }
                }
                is Resource.Success -> {
                    fragment.binding.run {
                        dataLayout.isVisible = true
                        errorState.isVisible = false
                        loadingState.run {
                            isVisible = false
                            stopShimmer()
                        }
                    }
                    // Inside run, the receiver is the BusinessDetail, so name, address, city,
                    // phone and the other fields refer to its properties. with(fragment) adds
                    // binding, listener and requireContext.
                    value.data.run {
                        with(fragment) {
                            // With a null listener, the safe call skips setting the title.
                            listener?.setTitle(name)
                            binding.businessName.text = name
                            // For example, address "Main 1" and city "Town" give "Main 1, Town".
                            binding.businessAddress.text = String.format(
                                "%s, %s",
                                address,
                                city
                            )
                            binding.businessPhone.text = phone
                            QuariRelGlide.loadImage(
                                requireContext(),
                                binding.mapBackground,
                                R.attr.placeHolderBusiness,
                                staticMapUrl,
                                ImageScalerProvider.defaultScaling()
                            )

                            // Picks the open or closed background from openInfo.isOpen; the text
                            // next to it comes from openInfo.openTime.
                            val statusDrawable = if (openInfo.isOpen) {
                                ContextCompat.getDrawable(requireContext(), R.drawable.bg_open)
                            } else {
                                ContextCompat.getDrawable(requireContext(), R.drawable.bg_close)
                            }
                            binding.openStatusIcon.setImageDrawable(statusDrawable)
                            binding.openStatusText.text = openInfo.openTime
                            binding.openHoursTitle.text = openHours.title
                            binding.openHoursView.setData(openHours)

                            // The click action is replaced on every Success and captures this
                            // emission's business, so a later success rebinds it to the newer
                            // data.
                            binding.navigateButton.setOnClickWithThrottle(
                                lifecycleScope,
                                ShowLocationOnMap(this@run, fragment)
                            )

                            // Tapping the phone text dials through DialPhoneAction, with the same
                            // throttling used by the navigate button.
                            binding.businessPhone.setOnClickWithThrottle(
                                lifecycleScope,
                                DialPhoneAction(business = this@run, fragment = fragment)
                            )

                            // Load picture
                            QuariRelGlide
                                .loadThumbnail(
                                    requireContext(),
                                    binding.businessPicture,
                                    R.attr.placeHolderBusiness,
                                    backgroundImage
                                )
                        }
                    }
                }
                is Resource.Error -> {
                    fragment.binding.run {
                        loadingState.run {
                            isVisible = false
                            stopShimmer()
                        }
                        // Data is hidden, so an error never shows stale business details alongside
                        // the message.
                        dataLayout.isVisible = false
                        errorState.run {
                            isVisible = true
                            // ReloadAction is passed as the retry handler, using the fragment's
                            // lifecycleScope.
                            showError(
                                value.error, fragment.lifecycleScope,
                                ReloadAction(fragment)
                            )
                        }
                    }
                }
            }
        }
    }
}
