/*
 * Creates meeting-reason rows for an ImageListAdapter. Each call inflates the row layout, finds
 * its name text and its selected icon, and wraps them in a MeetingReasonViewHolderBinding for a
 * MeetingReasonViewHolder. Every holder shares the same selected flow, coroutine scope, translator
 * and click callback.
 */
package app.sytenex

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.quarirel.mojemetrosk.R
import app.api.graphql.NotificationReason
import databinding.MeetingReasonViewHolderBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.ui.adapter.ImageListAdapter
import app.ui.adapter.ItemViewHolder
import sytenex.viewholder.MeetingReasonViewHolder

internal class MeetingReasonAdapter(
    private val factory: MeetingReasonViewHolder.TranslatorHolder,
    private val selected: Flow<NotificationReason?>,
    private val scope: CoroutineScope,
    private val onClicked: (NotificationReason) -> Unit,
) :
    ImageListAdapter<NotificationReason>() {
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<NotificationReason> {
        // attachToRoot is false because the adapter, not the inflater, adds the row to parent.
        // Parent is still passed so that its layout params apply to the row.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.meeting_reason_view_holder, parent, false)
        // The cast throws a ClassCastException if the layout root is not a FrameLayout. The root
        // fills both of the first two binding arguments.
        val layout = view as FrameLayout
        // A missing child fails fast with a NullPointerException that names the resource, instead
        // of binding a null view.
        val name = ViewBindings.findChildViewById<TextView>(view, R.id.meeting_reason_view_holder_name)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.meeting_reason_view_holder_name)
            )
        val selectedIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.meeting_reason_view_holder_selected)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.meeting_reason_view_holder_selected)
            )
        val binding = MeetingReasonViewHolderBinding(layout, layout, name, selectedIcon)
        return MeetingReasonViewHolder(
            binding,
            selected,
            scope,
            factory.translator,
            onClicked,
        )
    }
}
