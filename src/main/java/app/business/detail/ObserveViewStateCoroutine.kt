/*
 * Renders each viewStateFlow emission into the fragment's views and picks the state from the
 * Resource subtype. Every branch sets the loading, data and error containers so only one of them
 * is visible, and starts or stops the shimmer to match. A Success fills the texts and images from
 * the business, sets throttled click actions bound to lifecycleScope, and adds a section page for
 * each configured detail type. An Error shows the error view, whose button calls back into the
 * view model.
 */
package app.business.detail

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.result3.Resource
import app.ui.description.DescriptionView
import business.OpeningHoursView
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import business.ui.BusinessDetailSection.DetailType
import extensions.setOnClickWithThrottle
import scaling.ImageScalerProvider

internal suspend fun BusinessDetailFragmentV2.ObserveViewStateCoroutine() {
  viewModel.viewStateFlow.collect{ resource ->
    when (resource) {
      is Resource.Success -> {
        binding.loadingState.visibility = View.GONE
        binding.loadingState.stopShimmer()
        binding.dataLayout.visibility = View.VISIBLE
        binding.errorState.visibility = View.GONE

        val business = resource.data
        listener?.setTitle(business.name)
        binding.nameText.text = business.name
        // Joins address and city with a comma, so "Main 1" and "Town" give "Main 1, Town".
        binding.businessAddress.text = String.format("%s, %s", business.address, business.city)
        binding.businessPhone.text = business.phone
        // Picks the status drawable from isOpen: true gives bg_open and false gives bg_close.
        binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), if (business.openInfo.isOpen) R.drawable.bg_open else R.drawable.bg_close))
        binding.statusText.text = business.openInfo.openTime
        QuariRelGlide.loadImage(
          requireContext(),
          binding.mapBackground,
          R.attr.placeHolderBusiness,
          business.staticMapUrl,
          ImageScalerProvider.defaultScaling()
        )

        // These actions are set again on every Success emission, and each one captures the
        // business from that emission.
        binding.navigateLayout.setOnClickWithThrottle(
          lifecycleScope,
          NavigateToMapsAction(business, fragment = this@ObserveViewStateCoroutine)
        )
        binding.businessAddress.setOnClickWithThrottle(
          lifecycleScope,
          ShareLocationAction(business, fragment = this@ObserveViewStateCoroutine)
        )
        binding.businessPhone.setOnClickWithThrottle(
          lifecycleScope,
          DialPhoneAction2(business, fragment = this@ObserveViewStateCoroutine)
        )
        // Each item pairs a DetailType with a page position. Only the description and opening
        // hours types create pages, and all other types are skipped.
        viewModel.config.items.forEach {
          when (it.first) {
            DetailType.BUSINESS_DETAIL_DESCRIPTION -> {
              val position = it.second
              val description = business.description

              val descriptionView = DescriptionView(requireContext()).apply {
                setHtmlView(description)
                // The callback sets the tab title and then replaces the page, so it can run after
                // the addPage call below has already added the page.
                translate("t_description_label") { text ->
                  tabTitle = text
                  binding.sections.replacePage(this@apply)
                }
                setPositionInPageView(position)
              }
              binding.sections.addPage(descriptionView)
            }
            DetailType.BUSINESS_DETAIL_OPENING_HOURS -> {
              val position = it.second
              val openHours = business.openHours

              val descriptionView = OpeningHoursView(requireContext()).apply {
                setData(openHours)
                setPositionInPageView(position)
              }
              binding.sections.addPage(descriptionView)
            }
            else -> Unit
          }
        }
        val url = business.backgroundImage
        QuariRelGlide.loadThumbnail(
          requireContext(),
          binding.businessDetailBackground,
          R.attr.placeHolderBusiness,
          url
        )
      }
      is Resource.Pending -> {
        // Pending hides the data and error views and starts the shimmer on the visible
        // placeholder.
        binding.loadingState.visibility = View.VISIBLE
        binding.loadingState.startShimmer()
        binding.dataLayout.visibility = View.GONE
        binding.errorState.visibility = View.GONE
      }
      is Resource.Error -> {
        binding.loadingState.visibility = View.GONE
        binding.loadingState.stopShimmer()
        binding.dataLayout.visibility = View.GONE
        binding.errorState.visibility = View.VISIBLE
        // The error view gets lifecycleScope, and its button callback forwards to
        // onErrorStateButtonClicked.
        binding.errorState.showError(
          resource.error,
          lifecycleScope,
        ) {
          viewModel.onErrorStateButtonClicked()
        }
      }
    }
  }
}
