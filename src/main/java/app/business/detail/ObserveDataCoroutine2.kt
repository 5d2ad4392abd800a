/*
 * Shows each emitted title in the distance text and makes its card visible.
 */
package app.business.detail

import android.view.View

internal suspend fun BusinessDetailFragmentV2.ObserveDataCoroutine2() {
  viewModel.titleFlow.collect{ title ->
    binding.distanceText.text = title
    binding.distanceCard.visibility = View.VISIBLE
  }
}
