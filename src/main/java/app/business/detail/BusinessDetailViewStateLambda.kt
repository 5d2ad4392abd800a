/*
 * Drives the business detail screen from the view model's state flow. Invoking the lambda collects
 * viewStateFlow into a collector, which switches the fragment's binding between the loading, error
 * and data layouts. On success it fills in the name, address, phone, map image and open status,
 * and attaches throttled click actions. It then adds description and opening-hours pages to the
 * tab view as listed in the view model's config, and loads the background thumbnail.
 */
package app.business.detail

import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import scaling.ImageScalerProvider
import app.ui.description.DescriptionView
import extensions.setOnClickWithThrottle
import app.result3.Resource
import business.OpeningHoursV2View
import business.ui.BusinessDetailSection.DetailType

/**
 * Because it is a suspend (CoroutineScope) -> Unit, an instance can be passed as a coroutine
 * block. The scope it receives is not used by the body.
 */
internal class BusinessDetailViewStateLambda(private val fragment: BusinessDetailFragmentV3) : suspend (CoroutineScope) -> Unit {

    private class BusinessDetailStateCollector(
        private val fragment: BusinessDetailFragmentV3
    ) : FlowCollector<Resource<BusinessDetail>> {

        /**
         * Each state makes exactly one of dataLayout, errorState and loadingState visible. The
         * shimmer is started only for Pending and stopped for Success and Error.
         */
        override suspend fun emit(resource: Resource<BusinessDetail>) {
            val binding = fragment.binding

            when (resource) {
                is Resource.Success -> {
                    binding.dataLayout.visibility = View.VISIBLE
                    binding.errorState.visibility = View.GONE
                    binding.loadingState.visibility = View.GONE
                    binding.loadingState.stopShimmer()

                    // Show the loaded business details
                    val businessDetailData = resource.data
                    // listener is nullable, so the title is set only when one is attached.
                    fragment.listener?.setTitle(businessDetailData.name)

                    // Set title (name) and subtitle (address)
                    fragment.binding.businessName.text = businessDetailData.name

                    // Example: address "Main 1" and city "Town" give "Main 1, Town".
                    val address = String.format("%s, %s", businessDetailData.address, businessDetailData.city)

                    fragment.binding.businessAddress.text = address

                    fragment.binding.businessPhone.text = businessDetailData.phone

                    QuariRelGlide.loader.loadImage(fragment.requireContext(),
                        fragment.binding.mapBackground,
                        R.attr.placeHolderBusiness,
                        businessDetailData.staticMapUrl,
                        ImageScalerProvider.defaultScaling())

                    // Set open status and time
                    val openStatusDrawableResId = if (businessDetailData.openInfo.isOpen) {
                        R.drawable.bg_open
                    } else {
                        R.drawable.bg_close
                    }
                    // isOpen only picks the indicator drawable; openTime is shown in either case.
                    fragment.binding.openIndicator.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), openStatusDrawableResId))
                    fragment.binding.openedText.text = businessDetailData.openInfo.openTime

                    // Set click listeners for address and phone
                    fragment.binding.businessAddress.setOnClickWithThrottle(fragment.lifecycleScope, OpenMapAction(businessDetailData, fragment))

                    // Both address and phone taps go through setOnClickWithThrottle in the
                    // fragment's lifecycleScope. Each action object captures this emission's
                    // detail and the fragment.
                    fragment.binding.businessPhone.setOnClickWithThrottle(fragment.lifecycleScope, DialPhoneAction3(businessDetailData, fragment))

                    // Iterate through the layout map to add views dynamically
                    val viewModel = fragment.viewModel
                    // config.items pairs each section type with a page position. Only the
                    // description and opening-hours types produce pages; every other type falls
                    // into the empty branch.
                    val layoutMap = viewModel.config.items

                    // Each entry destructures into a section type and the position that is later
                    // passed to setPositionInPageView.
                    layoutMap.forEach { (sectionType, position) ->
                       when (sectionType) {
                           DetailType.BUSINESS_DETAIL_DESCRIPTION -> {
                               val descriptionView = DescriptionView(fragment.requireContext())
                               descriptionView.setHtmlView(businessDetailData.description)
                               // The description page's title comes from translate with the key
                               // t_description_label, handed to TabTitleBinderV3 together with the
                               // view.
                               fragment.translate("t_description_label", TabTitleBinderV3(descriptionView, fragment))
                               descriptionView.setPositionInPageView(position)
                               binding.tabView.addPage(descriptionView)
                           }
                           DetailType.BUSINESS_DETAIL_OPENING_HOURS -> {
                               val openingHoursView = OpeningHoursV2View(fragment.requireContext())
                               // Unlike the description page, no translated title is requested for
                               // the opening-hours page here.
                               openingHoursView.setData(businessDetailData.openHours)
                               openingHoursView.setPositionInPageView(position)
                               fragment.binding.tabView.addPage(openingHoursView)
                           }
                           else -> {

                           }
                       }
                    }

                    // Load the background image
                    val businessDetail = businessDetailData
                    // backgroundImage is a nullable ElasticMedia and is passed to loadThumbnail as
                    // is, with the business placeholder attribute.
                    val backgroundImageUrl = businessDetail.backgroundImage

                    QuariRelGlide.loader.loadThumbnail(
                          fragment.requireContext(),
                          fragment.binding.businessDetailBackground,
                          R.attr.placeHolderBusiness,
                          backgroundImageUrl
                    )
                }
                is Resource.Pending -> {
                    // Loading hides both the data and error layouts before the shimmer starts.
                    binding.dataLayout.visibility = View.GONE
                    binding.errorState.visibility = View.GONE
                    binding.loadingState.visibility = View.VISIBLE
                    binding.loadingState.startShimmer()
                }
                is Resource.Error -> {
                    binding.loadingState.visibility = View.GONE
                    binding.loadingState.stopShimmer()
                    binding.dataLayout.visibility = View.GONE
                    binding.errorState.visibility = View.VISIBLE
                    // The error view receives the error, the fragment's lifecycleScope and a
                    // RetryLoadAction bound to the fragment.
                    binding.errorState.showError(
                        resource.error,
                        fragment.lifecycleScope,
                        RetryLoadAction(fragment)
                    )
                }
            }
        }
    }


    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends here until the flow completes or the calling coroutine is cancelled.
        // Each invocation creates a new collector, which reads the fragment's binding and view
        // model afresh on every emission.
        fragment.viewModel.viewStateFlow.collect(BusinessDetailStateCollector(this.fragment))
    }

}
