/*
 * Supplies the list adapter for profile rows. Each row is inflated from profile_view_holder, its
 * five required child views are looked up and wrapped in a CategoryItemBinding, and that binding
 * goes to a ProfileViewHolder. Every holder receives the same coroutine scope, selected-id flow,
 * translator and click callback, which the adapter takes in its constructor and keeps without
 * changing.
 */
package app.profile.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.translation.TranslationSource
import app.ui.adapter.ImageListAdapter
import app.ui.adapter.ItemViewHolder
import kotlinx.coroutines.CoroutineScope
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.flow.Flow
import ui.binding2.CategoryItemBinding

class ProfileAdapter(
    private val coroutineScope: CoroutineScope,
    private val selected: Flow<Long>,
    private val translator: TranslationSource,
    private val onClicked: (item: ProfileItem) -> Unit
) :
    ImageListAdapter<ProfileItem>() {

    /**
     * Called once per new row. The lookups run in a fixed order and stop at the first null, so a
     * layout missing both second_line and selected_indicator fails naming only second_line.
     */
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<ProfileItem> {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.profile_view_holder, parent, false)
        // Binds the views by hand; the id of the first missing one is reported.
        var id = R.id.first_line
        val firstLine = ViewBindings.findChildViewById<TextView>(view, id)
        if (firstLine != null) {
            id = R.id.profile_type_icon
            val profileTypeIcon = ViewBindings.findChildViewById<ImageView>(view, id)
            if (profileTypeIcon != null) {
                id = R.id.second_line
                val secondLine = ViewBindings.findChildViewById<TextView>(view, id)
                if (secondLine != null) {
                    id = R.id.selected_indicator
                    val selectedIndicator = ViewBindings.findChildViewById<CardView>(view, id)
                    if (selectedIndicator != null) {
                        id = R.id.selected_indicator_text
                        val selectedIndicatorText = ViewBindings.findChildViewById<TextView>(view, id)
                        if (selectedIndicatorText != null) {
                            // The inflated root must be a ConstraintLayout, or this cast throws
                            // ClassCastException before any holder is built.
                            val binding = CategoryItemBinding(
                                view as ConstraintLayout,
                                firstLine,
                                profileTypeIcon,
                                secondLine,
                                selectedIndicator,
                                selectedIndicatorText
                            )
                            return ProfileViewHolder(
                                binding, coroutineScope, selected, translator, onClicked
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the package-qualified
        // name of the id that failed, which makes the exception message readable.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
