/*
 * Renders each state of the view model's mutableState inside the activity. Success swaps the
 * matching fragment into the container, Error shows the error view with a retry action, and
 * Pending shows the shimmering loading view. Every branch sets the visibility of all three views,
 * so only one of them is visible at a time. Retry clears the state and signals resultChannel,
 * which GetMyOffersLambda listens to for a reload.
 */
package app.categories

import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.branonex.ui.LiveDataResetter
import app.myoffers.MyOffersFragment
import app.myoffers.banner.MyOffersBannerCollectionFragment
import app.offers.childcategories.StaticOffersChildCategoryFragment
import app.result3.Resource
import com.quarirel.myoffers.ui.collection.MyOffersActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.ContextUtils

class ObserveViewStateLambda(
    private val activity: MyOffersActivity,
    private val isRoot: Boolean,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {

        activity.viewModel.mutableState.collect { result ->
            when (result) {
                is Resource.Success -> {

                    activity.binding.container.isVisible = true
                    activity.binding.errorState.isVisible = false
                    activity.binding.loadingState.isVisible = false
                    // The shimmer is stopped as well as hidden whenever loading ends.
                    activity.binding.loadingState.stopShimmer()

                    // Each result kind maps to one fragment. Store passes its id as an Int, and
                    // Offer and Promotion both open MyOffersFragment.
                    val fragment = when (val resource = result.data) {
                        is OfferTypeResult.Category -> StaticOffersChildCategoryFragment.newInstance(
                            shareId = resource.id,
                            shareBool = false
                        )
                        is OfferTypeResult.Store -> MyOffersBannerCollectionFragment.newInstance(shareId = resource.id.toInt())
                        is OfferTypeResult.Offer -> MyOffersFragment.newInstance(shareId = resource.id)
                        is OfferTypeResult.Promotion -> MyOffersFragment.newInstance(shareId = resource.id)
                        // Empty has no id, so the child-category fragment opens with no share id
                        // and with isRoot as its flag.
                        OfferTypeResult.Empty -> StaticOffersChildCategoryFragment.newInstance(
                            shareId = null,
                            shareBool = isRoot
                        )
                    }

                    // Using replace removes whatever fragment the container held, so repeated
                    // Success states do not stack fragments.
                    activity.supportFragmentManager
                        .beginTransaction()
                        .replace(
                            activity.binding.container.id,
                            fragment,
                        ).commit()
                }
                is Resource.Error -> {

                    activity.binding.container.isVisible = false
                    activity.binding.errorState.isVisible = true
                    activity.binding.loadingState.isVisible = false
                    activity.binding.loadingState.stopShimmer()

                    // The trailing lambda is the retry action shown with the error.
                    activity.binding.errorState.showError(
                        data = result.error,
                        scope = ContextUtils.scopeOf(
                            owner = activity,
                        ),
                    ) {

                        // Retry: reset the state and request the offers again
                        activity.viewModel.viewModelScope.launch {

                            // The state is reset first, and then the signal starts a fresh load in
                            // GetMyOffersLambda.
                            LiveDataResetter.reset(
                                activity.viewModel.mutableState
                            )

                            activity.viewModel.resultChannel.emit(
                                value = Unit,
                            )
                        }
                    }
                }
                is Resource.Pending -> {

                    activity.binding.container.isVisible = false
                    activity.binding.errorState.isVisible = false
                    activity.binding.loadingState.isVisible = true
                    activity.binding.loadingState.startShimmer()
                }
            }
        }
    }
}
