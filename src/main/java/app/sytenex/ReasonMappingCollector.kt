/*
 * Builds the contact reasons offered to the user from the user collection, a view-model config
 * flag and four preferences, then forwards the resulting list to the next collector.
 */
package app.sytenex

import app.api.graphql.NotificationReason
import com.quarirel.core.domain.model.user.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import java.util.TreeSet

// Emits the sorted contact reasons available to the user; only NO_REASON when the input is empty.
internal class ReasonMappingCollector(
    private val upstream: FlowCollector<List<NotificationReason>>,
    private val viewModel: MeetingReasonViewModel,
) : FlowCollector<Collection<User>> {
    override suspend fun emit(value: Collection<User>) {
        // A TreeSet orders the reasons by NotificationReason's natural ordering, whatever the
        // insertion order, and ignores duplicate adds.
        val result = TreeSet<NotificationReason>()
        result.add(NotificationReason.NO_REASON)
        if (value.isEmpty()) {
            upstream.emit(result.toList())
            return
        }
        result.add(NotificationReason.USER_PROFILE_CHANGE)
        if (viewModel.config.isEnabled) {
            result.add(NotificationReason.CLICK_AND_COLLECT)
        }
        // first() reads only the preference's current value and suspends until that flow emits
        // once. A later preference change does not update the list until another user collection
        // arrives.
        if (viewModel.metroPreferences.observeDownloadsOnly().first()) {
            result.add(NotificationReason.CIP)
        }
        if (viewModel.metroPreferences.observeAutoplayEnabled().first()) {
            result.add(NotificationReason.CREDIT_SYSTEM)
        }
        if (viewModel.metroPreferences.observeSubtitlesEnabled().first()) {
            result.add(NotificationReason.BONUS_PROGRAM)
        }
        if (viewModel.metroPreferences.observeNotificationsEnabled().first()) {
            result.add(NotificationReason.VOUCHERS)
        }
        upstream.emit(result.toList())
    }
}
