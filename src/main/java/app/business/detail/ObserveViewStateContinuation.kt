/*
 * Renders the business detail screen from the view model's view state, switching between the data,
 * error and loading layouts on each emission of viewStateFlow. A Success fills the texts, images
 * and click handlers from its BusinessDetail and adds one tab page per configured section. An
 * Error shows the error view with a retry action that calls back into the view model, and Pending
 * shows the shimmering loading layout. Being a suspend function, it returns only when
 * viewStateFlow completes.
 */
package app.business.detail

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.result3.Resource
import app.ui.description.DescriptionView
import business.BusinessDetailImageView
import business.OpeningHoursView
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import business.ui.BusinessDetailSection.DetailType
import extensions.setOnClickWithThrottle
import com.bumptech.glide.request.RequestOptions
import androidx.lifecycle.lifecycleScope

suspend fun observeViewState(fragment: BusinessDetailFragment2) {

    // Each branch makes exactly one of dataState, errorState and loadingState visible; a value
    // that is none of the three Resource types leaves the views as they were.
    fragment.viewModel.viewStateFlow.collect {
        if (it is Resource.Success) {
            val data = it.data

            val view = fragment.binding

            with(view) {
                dataState.isVisible = true
                errorState.isVisible = false
                loadingState.isVisible = false
                loadingState.stopShimmer()
                // titleHost is nullable, so the title is set only when a host is present, while
                // the name label is set regardless.
                fragment.titleHost?.setTitle(data.name)
                name.text = data.name
                address.text = String.format("%s, %s", data.address, data.city)
                phone.text = data.phone
                // The open indicator uses bg_open or bg_close depending on openInfo.isOpen.
                openIcon.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), if (data.openInfo.isOpen) R.drawable.bg_open else R.drawable.bg_close))
                openTime.text = data.openInfo.openTime
                fragment.translate("t_navigation", SetDistanceText(fragment))

                QuariRelGlide.loader.loadImage(fragment.requireContext(), mapBackground, R.attr.placeHolderBusiness, data.staticMapUrl, RequestOptions.centerCropTransform())

                // These handlers are built from this emission's data and throttled within the
                // fragment's lifecycleScope.
                businessDetailNavigateLayout.setOnClickWithThrottle(fragment.lifecycleScope, NavigateToBusiness(data, fragment))
                mapBackground.setOnClickWithThrottle(fragment.lifecycleScope, ShowOnMap(data, fragment))
                businessDetailPhoneClickArea.setOnClickWithThrottle(fragment.lifecycleScope, CallPhoneAction(data, fragment))

                // Sections are added in the order and at the positions configured by the view model
                fragment.viewModel.config.items.forEach {
                    // The pair's second value becomes the position passed to
                    // setPositionInPageView, while addPage is still called in list order.
                    val position = it.second.toInt()

                    // Only these three section types create a page; the description and map pages
                    // get their tab titles through translate, and the opening hours page gets none
                    // here.
                    when (it.first) {
                        DetailType.BUSINESS_DETAIL_DESCRIPTION -> {
                            val descriptionView = DescriptionView(fragment.requireContext())
                            descriptionView.setHtmlView(data.description)
                            fragment.translate("t_description_label", TabTitleBinder(descriptionView, fragment))
                            descriptionView.setPositionInPageView(position)
                            businessDetailTab.addPage(descriptionView)
                        }
                        DetailType.BUSINESS_DETAIL_OPENING_HOURS -> {
                            val openingHoursView = OpeningHoursView(fragment.requireContext())
                            openingHoursView.setData(data.openHours)
                            openingHoursView.setPositionInPageView(position)
                            businessDetailTab.addPage(openingHoursView)
                        }
                        DetailType.BUSINESS_DETAIL_MAP -> {
                            val locationView = BusinessDetailImageView(fragment.requireContext())
                            locationView.setImage(data.media)
                            fragment.translate("t_location", TabTitleBinderV2(locationView, fragment))
                            locationView.setPositionInPageView(position)
                            businessDetailTab.addPage(locationView)
                        }
                    }


                }

                QuariRelGlide.loader.loadThumbnail(fragment.requireContext(), businessDetailBackground, R.attr.placeHolderBusiness, data.backgroundImage)
            }
            // This returns from the lambda for this emission only, and collection continues with
            // the next state.
            return@collect
        } else if (it is Resource.Error) {
                with(fragment.binding) {
                    this.dataState.isVisible = false
                    this.errorState.isVisible = true
                    this.loadingState.isVisible = false
                    this.loadingState.stopShimmer()

                    errorState.showError(it.error, fragment.lifecycleScope) {
                        fragment.viewModel.onErrorStateButtonClicked()
                    }
                }

                return@collect
        } else if (it is Resource.Pending) {
            with(fragment.binding) {
                dataState.isVisible = false
                this.errorState.isVisible = false
                // startShimmer here pairs with stopShimmer in the other two branches, so the
                // animation runs only while the loading layout is shown.
                this.loadingState.isVisible = true
                this.loadingState.startShimmer()
            }

            return@collect
        }
    }
}
