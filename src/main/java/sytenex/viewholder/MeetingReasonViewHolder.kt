/*
 * Shows one notification reason as a list row with a translated title, a selection marker and a
 * background that alternates by position. bind pushes the item into a state flow, and two
 * collectors launched in the given scope react to it. One compares the item by identity with the
 * latest meetings emission to toggle the marker, and the other streams the item's translated
 * title. Tapping a bound row reports its reason through onSelect.
 */
package sytenex.viewholder

import android.view.View
import app.api.graphql.NotificationReason
import app.image.ImageBinder
import app.lastactivity.ui.MeetingDetailFragment
import app.translation.TranslationSource
import app.ui.adapter.ItemViewHolder
import com.quarirel.mojemetrosk.R
import databinding.MeetingReasonViewHolderBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class MeetingReasonViewHolder(
    private val binding: MeetingReasonViewHolderBinding,
    meetings: Flow<NotificationReason?>,
    scope: CoroutineScope,
    translator: TranslationSource,
    private val onSelect: (NotificationReason) -> Unit
) : ItemViewHolder<NotificationReason>(binding.root) {

    /**
     * Holds the reason that was bound last. It starts as null until the first bind.
     */
    private val selectedState = MutableStateFlow<NotificationReason?>(null)

    class TranslatorHolder(val translator: TranslationSource)

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Both collectors run for the lifetime of scope. flatMapLatest drops the previous inner flow
     * whenever a new reason is bound, so a reused row tracks only its current item.
     */
    init {
        // Show the selection marker while the bound reason is the one emitted by meetings
        selectedState.flatMapLatest { model ->
            meetings.map { it === model }
        }.onEach { isSelected ->
            binding.meetingReasonViewHolderSelected.visibility = if (isSelected) View.VISIBLE else View.GONE
        }.launchIn(scope)

        // filterNotNull skips the initial null, so no translation is requested until bind supplies
        // a reason.
        selectedState.filterNotNull().flatMapLatest { model ->
            translator.streamTranslation(MeetingDetailFragment.getContactReasonTitle(model))
        }.onEach { translation ->
            binding.firstView.text = translation
        }.launchIn(scope)
    }

    override fun bind(item: NotificationReason?, index: Int, imageScaler: ImageBinder) {
        // A null item leaves the earlier reason and click listener in place, and only the
        // background is updated.
        if (item != null) {
            selectedState.value = item
            itemView.setOnClickListener { onSelect(item) }
        }

        // Even indexes (0, 2, …) use the theme's primary color and odd ones use dividerColor.
        // getColor falls back to 0 if the attribute is absent, and each typed array is recycled
        // right after it is read.
        if (index % 2 == 0) {
            val array = itemView.context.theme.obtainStyledAttributes(intArrayOf(R.attr.primary))
            val color = array.getColor(0, 0)
            array.recycle()
            binding.secondView.setBackgroundColor(color)
        } else {
            val array = itemView.context.theme.obtainStyledAttributes(intArrayOf(R.attr.dividerColor))
            val color = array.getColor(0, 0)
            array.recycle()
            binding.secondView.setBackgroundColor(color)
        }
    }
}
