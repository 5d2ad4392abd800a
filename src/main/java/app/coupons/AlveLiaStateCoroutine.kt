/*
 * Drives the banner section of MyCouponsDialog from the view model's alveLiaState flow. The
 * extension function hands the flow to AlveLiaStateCollector, and each emitted Resource picks
 * which of the loading, data, error and blocked sub-views is visible and fills in the one shown.
 * collect suspends for as long as the flow keeps emitting, so the caller's coroutine scope decides
 * how long the banner is updated.
 */
package app.coupons

import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.quarirel.core.data.image.QuariRelGlide
import com.quarirel.mojemetrosk.R
import imaging.defaultImageOptions
import kotlinx.coroutines.flow.FlowCollector
import app.result3.Resource

suspend fun MyCouponsDialog.observeAlveLiaViewState() {
  viewModel.alveLiaState.collect(AlveLiaStateCollector(this))
}

class AlveLiaStateCollector(private val dialog: MyCouponsDialog) :
  FlowCollector<Resource<CouponBalance?>> {

  /**
   * Each branch sets visibility explicitly instead of relying on the previous state. Every access
   * uses binding!!, so binding must be non-null for as long as collection runs.
   */
  override suspend fun emit(value: Resource<CouponBalance?>) {
    when (value) {
      is Resource.Success<CouponBalance?> -> {
        // The shimmer is stopped before the data is checked, so a null balance also ends loading.
        dialog.binding!!.alveLiaLoadingState.isVisible = false
        dialog.binding!!.alveLiaLoadingState.hideShimmer()

        val balance = value.data
        if (balance != null) {
          // A logged-in balance shows only the blocked state, and its balance fields are not read.
          if (balance.isLoggedIn) {
            with(dialog.binding!!) {
              alveliaBanner.isVisible = true
              alveLiaDataState.isVisible = false
              alveLiaErrorState.isVisible = false
              alveLiaBlockedState.isVisible = true
            }
          } else {
            with(dialog.binding!!) {
              alveliaBanner.isVisible = true
              alveLiaDataState.isVisible = true
              alveLiaErrorState.isVisible = false
              alveLiaBlockedState.isVisible = false
              // In this branch isLoggedIn is false, so this line always shows the points card.
              pointsCard.isVisible = !balance.isLoggedIn
              divider.isVisible = balance.isStarMember
              QuariRelGlide.loadImage(
                dialog.requireContext(),
                categoryOfferImage,
                R.drawable.my_offers_banner_collection,
                balance.url,
                defaultImageOptions()
              )
              alveLiaBalance.text = balance.balance
            }
          }
        } else {
          // A null balance hides only the banner and divider. The inner sub-state views keep
          // whatever visibility they had.
          dialog.binding!!.alveliaBanner.isVisible = false
          dialog.binding!!.divider.isVisible = false
        }
      }
      is Resource.Error -> {
        val error = value.error
        with(dialog.binding!!) {
          alveliaBanner.isVisible = true
          alveLiaDataState.isVisible = false
          alveLiaErrorState.isVisible = true
          alveLiaLoadingState.isVisible = false
          alveLiaLoadingState.hideShimmer()
          divider.isVisible = true

          // The image id is a theme attribute; fall back to a plain drawable id if it can't be resolved
          val context = dialog.requireContext()
          // When imageId is not a resolvable attribute, typedValue keeps resourceId at 0.
          // getDrawable(0) then throws Resources.NotFoundException, and the catch retries with
          // imageId as a plain drawable id.
          val drawable = try {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(error.imageId, typedValue, true)
            val resourceId = typedValue.resourceId
            ContextCompat.getDrawable(context, resourceId)
              ?: throw IllegalArgumentException("Cannot load drawable $resourceId")
          } catch (e: Resources.NotFoundException) {
            ContextCompat.getDrawable(context, error.imageId)
          }
          alveLiaIcon.setImageDrawable(drawable)
          alveLiaTitle.text = error.title
          alveLiaDescription.text = error.description
          alveLiaButton.text = error.buttonText
        }
      }
      is Resource.Pending -> {
        with(dialog.binding!!) {
          // Pending hides the banner itself even though it also makes the loading view visible.
          alveliaBanner.isVisible = false
          alveLiaDataState.isVisible = false
          alveLiaErrorState.isVisible = false
          alveLiaLoadingState.isVisible = true
          alveLiaLoadingState.showShimmer(true)
          divider.isVisible = true
        }
      }
    }
  }
}
