/*
 * Renders the meeting detail screen from the view model's activity state stream. observe collects
 * that stream into a ViewStateRenderer, which handles each Resource emission by showing exactly
 * one of three containers: data, error or loading. On success it fills the texts and builds the
 * status-dependent parts. Translated labels come back through the Set* callbacks, which write into
 * the fragment's binding. Each emission touches only the views its branch names, so views left out
 * of a branch keep their earlier contents.
 */
package app.lastactivity.ui

import android.view.View
import androidx.core.content.ContextCompat
import app.api.graphql.BookingStatus
import app.display.Formats
import app.result3.Resource
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.lifecycleScope

class ObserveViewStateCoroutine(
    private val fragment: MeetingDetailFragment,
    private val rootView: View
) {
    /**
     * Suspends for as long as the collection runs, so the caller must run it in a coroutine;
     * cancelling that coroutine stops rendering.
     */
    suspend fun observe() {
        MeetingDetailFragment.getViewModel(fragment).activityState.collect(ViewStateRenderer(fragment, rootView))
    }

    /**
     * Renders emissions of Success, Error and Pending; any other Resource subtype changes no view.
     */
    class ViewStateRenderer(
        private val fragment: MeetingDetailFragment,
        private val rootView: View
    ) : FlowCollector<Resource<LastActivityHolder>> {
        override suspend fun emit(value: Resource<LastActivityHolder>) {
            if (value is Resource.Success) {
                val data = value.data
                val meeting = data.calendarEvent
                val activity = data.lastActivity

                // Each branch sets all three containers, so only one state is visible after any
                // emission.
                fragment.binding.dataState.visibility = View.VISIBLE
                fragment.binding.errorState.visibility = View.GONE
                fragment.binding.loadingState.visibility = View.GONE
                fragment.binding.loadingState.stopShimmer()
                // Clears the action button's loading indicator whenever fresh data arrives.
                fragment.binding.actionButton.setLoading(false)
                
                fragment.binding.messageText.text = meeting.message
                fragment.binding.createdText.text = Formats.formatDate(meeting.createdAt)
                
                // The reason text view receives the translation of the title derived from
                // meeting.reason.
                fragment.translate(MeetingDetailFragment.getContactReasonTitle(meeting.reason), SetTitleText(fragment))

                // Only CONFIRMED gets the "t_remove" label; every other status gets the cancel
                // label.
                fragment.translate(when (activity.status) {
                    BookingStatus.CONFIRMED -> "t_remove"
                    else -> "t_storno_meeting"
                }, SetPriceText(fragment))

                when (activity.status) {
                    BookingStatus.PENDING -> {
                        // Only states 1 and 3 set up the input cards: state 1 gives ordinal 0 and
                        // passes false, state 3 gives ordinal 2 and passes true; any other state
                        // skips the setup.
                        val stateOrdinal = meeting.state - 1
                        if (stateOrdinal == 0) {
                            fragment.setupInputCards(rootView, false)
                        } else if (stateOrdinal == 2) {
                            fragment.setupInputCards(rootView, true)
                        }
                    }
                    BookingStatus.CONFIRMED -> {
                        fragment.binding.infoRow.visibility = View.VISIBLE
                    }
                    else -> {}
                }

                // For REFUSED the last-modified view is not written, so it keeps whatever text it
                // already had.
                if (activity.status != BookingStatus.REFUSED) {
                    fragment.binding.lastModifiedText.text = Formats.formatDateTime(activity.lastModified)
                }

                // CONFIRMED is drawn in green, while PENDING and REFUSED share purple; any other
                // status leaves the status text and colour unchanged.
                when (activity.status) {
                    BookingStatus.CONFIRMED -> {
                        fragment.translate("t_approved", SetApprovedStatusText(fragment))
                        fragment.binding.statusText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.greenIndicator))
                        fragment.binding.statusIcon.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.greenIndicator))
                    }
                    BookingStatus.PENDING -> {
                        fragment.translate("t_waiting_for_approval", SetWaitingStatusText(fragment))
                        fragment.binding.statusText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.purple))
                        fragment.binding.statusIcon.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.purple))
                    }
                    BookingStatus.REFUSED -> {
                        fragment.translate("t_refused", SetRefusedStatusText(fragment))
                        fragment.binding.statusText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.purple))
                        fragment.binding.statusIcon.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.purple))
                    }
                    else -> {}
                }
            } else if (value is Resource.Error) {
                fragment.binding.errorState.visibility = View.VISIBLE
                fragment.binding.dataState.visibility = View.GONE
                fragment.binding.loadingState.visibility = View.GONE
                fragment.binding.loadingState.stopShimmer()
                // The retry callback reloads the meeting data through LoadMeetingDataAction,
                // running in the view lifecycle's scope.
                fragment.binding.errorState.showError(value.error, fragment.viewLifecycleOwner.lifecycleScope, { LoadMeetingDataAction(fragment)() })
            } else if (value is Resource.Pending) {
                fragment.binding.dataState.visibility = View.GONE
                fragment.binding.errorState.visibility = View.GONE
                fragment.binding.loadingState.visibility = View.VISIBLE
                // The shimmer runs only while loading is shown; the success and error branches
                // stop it.
                fragment.binding.loadingState.startShimmer()
            }
        }
    }
}
