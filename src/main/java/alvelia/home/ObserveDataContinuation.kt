/*
 * Renders each Resource emitted by viewModel.state into the fragment's binding. Success fills the
 * data views and shows dataState. Error shows errorState with a retry action. Pending shows a
 * shimmering loadingState. Every branch leaves exactly one of the three containers visible and
 * hides the other two.
 */
package alvelia.home

import android.content.Intent
import android.net.Uri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.result3.Resource
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import scaling.ImageScalerProvider
import utils.ContextUtils

suspend fun AlveLiaHomeFragment.observeData() {
    // collect returns only when the state flow ends or the calling coroutine is cancelled.
    viewModel.state.collect { result ->
        when (result) {
            is Resource.Success -> {
                with(binding) {
                    dataState.isVisible = true
                    errorState.isVisible = false
                    loadingState.isVisible = false
                    // Stopping the shimmer as well as hiding it ends the animation started in the
                    // Pending branch.
                    loadingState.stopShimmer()

                    // The not-activated notice is hidden when isActive is true and shown
                    // otherwise.
                    alveLiaNotActivatedLayout.isGone = result.data.isActive
                    companyName.text = result.data.name
                    // An empty name or subtitle hides its view instead of leaving a blank line.
                    companyName.isVisible = result.data.name.isNotEmpty()
                    titleText.text = result.data.points
                    lastUpdateText.text = result.data.subtitle
                    lastUpdateText.isVisible = result.data.subtitle.isNotEmpty()
                    historyOfPointsButton.isVisible = result.data.isEligible
                    adapter.submitList(result.data.coupons)
                    QuariRelGlide.loader.loadImage(
                        requireContext(),
                        categoryOfferImage,
                        R.attr.placeHolderBanner,
                        result.data.pictureUrl,
                        ImageScalerProvider.defaultScaling()
                    )
                    htmlView.setHtmlData(result.data.campaignDescription)
                    fullRulesText.text = result.data.fullRulesText
                    // The listener is set again on every Success, so a tap opens the fullRulesUrl
                    // of the latest data through an ACTION_VIEW intent.
                    fullRulesLayout.setOnClickWithThrottle(ContextUtils.coroutineScope(this@observeData)) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(result.data.fullRulesUrl))
                        startActivity(intent)
                    }
                }
            }

            is Resource.Error -> {
                with(binding) {
                    dataState.isVisible = false
                    errorState.isVisible = true
                    loadingState.isVisible = false
                    loadingState.stopShimmer()
                    // The error view receives the fragment's coroutine scope and a
                    // ViewModelLaunchAction to use for its button.
                    errorState.showError(result.error, ContextUtils.coroutineScope(this@observeData), ViewModelLaunchAction(this@observeData))
                }
            }

            is Resource.Pending -> {
                with(binding) {
                    dataState.isVisible = false
                    errorState.isVisible = false
                    loadingState.isVisible = true
                    loadingState.startShimmer()
                }
            }
        }
    }
}
