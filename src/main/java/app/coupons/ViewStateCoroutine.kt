/*
 * Renders the main content of MyCouponsDialog from the view model's uiState flow. observeViewState
 * hands each Resource to ViewStateCollector, which switches between the error, loading and content
 * views. A successful ContentState is then routed either to the dialog's adapter as a list or to
 * an empty-state layout with a title and description. The error view receives a ReloadAction, so
 * its retry calls the view model's fetchData.
 */
package app.coupons

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.quarirel.mojemetrosk.R
import errorstate.ErrorStateData
import util.ContextUtils
import kotlinx.coroutines.flow.FlowCollector
import app.result3.Resource

internal suspend fun MyCouponsDialog.observeViewState() {
  viewModel.uiState.collect(ViewStateCollector(this))
}

class ViewStateCollector(private val dialog: MyCouponsDialog) : FlowCollector<Resource<ContentState>> {

  override suspend fun emit(value: Resource<ContentState>) {
    when (value) {
        is Resource.Error -> {
            val error: ErrorStateData = value.error
          with(dialog.binding!!) {
            bannerCollection.isVisible = false
            emptyStateLayout.isVisible = false
            errorState.isVisible = true
            // A new ReloadAction is built for each error emission and wraps the same dialog.
            errorState.showError(error, ContextUtils.from(dialog), ReloadAction(dialog))
            loadingState.isVisible = false
            loadingState.hideShimmer()
          }
        }
        is Resource.Pending -> {
          with(dialog.binding!!) {
            bannerCollection.isVisible = false
            emptyStateLayout.isVisible = false
            errorState.isVisible = false
            loadingState.isVisible = true
            loadingState.showShimmer(true)
          }
        }
        is Resource.Success<ContentState> -> {
            val data: ContentState? = value.data
          // Loading and error views are cleared on every success before the content type is
          // checked, so the branches below only manage the list and the empty-state layout.
          dialog.binding!!.loadingState.hideShimmer()
          dialog.binding!!.errorState.isVisible = false
          dialog.binding!!.loadingState.isVisible = false
          // A null data, or any ContentState subtype not listed here, falls to the else branch.
          // There the list and empty views keep their previous visibility, and only loading and
          // error are hidden.
          when (data) {
            is ContentState.ListState -> {
              val data: ContentState.ListState = data
              with(dialog.binding!!) {
                // An empty list hides the banner collection but is still submitted, which clears
                // earlier items from the adapter. The empty-state layout stays hidden in that
                // case.
                bannerCollection.isVisible = !data.items.isEmpty()
                emptyStateLayout.isVisible = false
                dialog.adapter.submitList(data.items)
              }
            }
            is ContentState.MessageState -> {
              val data: ContentState.MessageState = data
              with(dialog.binding!!) {
                // The message and notice states share the empty-state layout. They differ only in
                // the icon and in whether the log-in button is shown.
                bannerCollection.isVisible = false
                emptyStateLayout.isVisible = true
                emptyImage.setImageDrawable(
                  ContextCompat.getDrawable(
                    dialog.requireContext(),
                    R.drawable.ic_offer_card
                  )
                )
                emptyTitle.text = data.title
                emptyDescription.text = data.description
                logInButton.isVisible = false
              }
            }
            is ContentState.NoticeState -> {
              val data: ContentState.NoticeState = data
              with(dialog.binding!!) {
                bannerCollection.isVisible = false
                emptyStateLayout.isVisible = true
                emptyImage.setImageDrawable(
                  ContextCompat.getDrawable(
                    dialog.requireContext(),
                    R.drawable.ic_my_offers_not_logged
                  )
                )
                emptyTitle.text = data.title
                emptyDescription.text = data.description
                // Only the notice state shows the log-in button.
                logInButton.isVisible = true
              }
            }
            else -> Unit
          }
        }
    }
  }
}
