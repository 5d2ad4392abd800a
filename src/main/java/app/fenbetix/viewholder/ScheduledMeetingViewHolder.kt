/*
 * Binds one scheduled-meeting row of a recycler list: it shows the business text, a translated
 * status and time label, a colored indicator and a formatted date for one ItemSyncState. bind()
 * only writes translation keys into two state flows. Coroutines started in init, in the supplied
 * scope, turn each key into live translated text. The nested Factory inflates the layout and
 * shares one TranslationSource across all holders.
 */
package app.fenbetix.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.api.graphql.BookingStatus
import app.contact.ItemSyncState
import app.display.Formats
import app.image.ImageBinder
import app.recycler.BindableViewHolder
import app.recycler.ViewHolderFactory
import app.translation.TranslationSource
import app.ui.holder.ScheduledMeetingViewholderBinding
import com.quarirel.mojemetrosk.R
import extensions.setOnClickWithThrottle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ScheduledMeetingViewHolder(
    private val binding: ScheduledMeetingViewholderBinding,
    private val scope: CoroutineScope,
    translator: TranslationSource,
    private val onClicked: (ItemSyncState) -> Unit
) : BindableViewHolder<ItemSyncState>(binding.root) {

    private val item = MutableStateFlow<ItemSyncState?>(null)

    /**
     * Keys written by bind() and read by the collectors started in init; changing a key is the
     * only way to change the status or time label text.
     */
    private val statusKey = MutableStateFlow("")
    private val timeKey = MutableStateFlow("")

    init {
        // The title is loaded once per holder, not per bind, because its key never changes.
        translator.downloadTranslations("t_scheduled_meeting", scope) {
            binding.scheduledMeetingTitle.text = it
        }
        // flatMapLatest cancels the stream for the previous key, so a recycled holder shows only
        // the newest key's text; StateFlow ignores a key equal to the current one, so rebinding
        // the same status starts no new stream.
        statusKey
            .flatMapLatest { translator.streamTranslation(it) }
            .onEach { binding.scheduledMeetingStatus.text = it }
            .launchIn(scope)

        timeKey
            .flatMapLatest { translator.streamTranslation(it) }
            .onEach { binding.scheduledMeetingDateTitle.text = "$it:" }
            .launchIn(scope)
    }

    override fun bind(syncItem: ItemSyncState?, imageScaler: ImageBinder) {
        // Reset on every bind because holders are reused; only the action-required branch below
        // makes it visible again.
        binding.scheduledMeetingActionIdentifier.visibility = View.GONE
        syncItem?.apply {
            item.value = this
            binding.scheduledMeetingBusiness.text = cursor
            // Example: CONFIRMED sets keys "t_approved" and "t_agreed_meeting_time" and the green
            // color; the else branch sets no keys, so the labels keep the previous item's keys.
            val color = when (status) {
                BookingStatus.PENDING -> {
                    statusKey.value = "t_waiting_for_approval"
                    timeKey.value = "t_preferred_meeting_time"
                    ContextCompat.getColor(itemView.context, R.color.purple)
                }

                BookingStatus.CONFIRMED -> {
                    statusKey.value = "t_approved"
                    timeKey.value = "t_agreed_meeting_time"
                    ContextCompat.getColor(itemView.context, R.color.greenIndicator)
                }

                BookingStatus.REFUSED -> {
                    statusKey.value = "t_refused"
                    timeKey.value = "t_rejected_meeting_time"
                    ContextCompat.getColor(itemView.context, R.color.purple)
                }

                else -> {
                    ContextCompat.getColor(itemView.context, R.color.purple)
                }
            }
            // A null filter gives the dash placeholder; a createdAt that formats to null gives an
            // empty string.
            val dateString = filter?.let { meeting ->
                // Highlight pending meetings that need an action from the user
                if (meeting.state == 3 && sortOrder == 1 && status == BookingStatus.PENDING) {
                    binding.scheduledMeetingActionIdentifier.setBackgroundColor(Color.parseColor("#CE5300"))
                    binding.scheduledMeetingStatus.setTextColor(Color.parseColor("#CE5300"))
                    binding.scheduledMeetingActionIdentifier.visibility = View.VISIBLE
                    // Runs after the when, so it replaces the "t_waiting_for_approval" key set
                    // there.
                    statusKey.value = "t_last_activity_action_required"
                }
                Formats.formatDateTimeOrNull(filter?.createdAt) ?: ""
            } ?: run {
                "--.--. ---- --:--"
            }
            binding.scheduledMeetingDate.text = dateString
            // Runs after the highlight branch, so the status text ends up in the status color.
            binding.scheduledMeetingStatus.setTextColor(color)
            binding.scheduledMeetingStatusIndicator.setColorFilter(color)
            // Re-registered on every bind so the click reports the item currently bound, not one
            // from an earlier bind.
            itemView.setOnClickWithThrottle(scope) {
                onClicked(syncItem)
            }
        }
    }

    class Factory(private val translator: TranslationSource) :
        ViewHolderFactory<ItemSyncState> {
        override fun createViewHolder(
            parent: ViewGroup,
            scope: CoroutineScope,
            onClicked: (ItemSyncState) -> Unit
        ): BindableViewHolder<ItemSyncState> {
            // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
            return ScheduledMeetingViewHolder(
                ScheduledMeetingViewholderBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.scheduled_meeting_viewholder, parent, false)
                ),
                scope,
                translator,
                onClicked
            )
        }
    }
}
