/*
 * Builds the rows of a paged business list. Each new row inflates the availability layout, looks
 * up its five child views and wraps them in a CategoryItemBinding. That binding goes to an
 * AvailabilityViewHolder together with the coroutine scope, the shared bundle and the translation
 * source. Every holder the adapter creates receives the same bundle and translation source.
 */
package app.di3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.quarirel.mojemetrosk.R
import ui.binding2.CategoryItemBinding
import kotlinx.coroutines.CoroutineScope
import model.Business
import app.paging.PagingListAdapter
import app.recycler.BindableViewHolder
import app.translation.TranslationSource

class AvailabilityAdapter(private val shareData: Bundle, private val translation: TranslationSource) :
    PagingListAdapter<Business>() {

    override fun createViewHolder(parent: ViewGroup, scope: CoroutineScope): BindableViewHolder<Business> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.availability_viewholder, parent, false)
        // Every view of the layout is required; the id of the first missing one is reported
        var missingId = R.id.availability_at_store
        val atStore = ViewBindings.findChildViewById<TextView>(view, R.id.availability_at_store)
        if (atStore != null) {
            missingId = R.id.availability_quantity
            val quantity = ViewBindings.findChildViewById<TextView>(view, R.id.availability_quantity)
            if (quantity != null) {
                missingId = R.id.business_title
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.business_title)
                if (title != null) {
                    missingId = R.id.location_distance
                    val distance = ViewBindings.findChildViewById<TextView>(view, R.id.location_distance)
                    if (distance != null) {
                        missingId = R.id.location_icon
                        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.location_icon)
                        if (icon != null) {
                            // A holder is built only when all five lookups succeed. The root view
                            // is cast to CardView, so a layout with a different root type fails
                            // here with a ClassCastException.
                            return AvailabilityViewHolder(
                                CategoryItemBinding(view as CardView, atStore, quantity, title, distance, icon),
                                scope,
                                shareData,
                                translation
                            )
                        }
                    }
                }
            }
        }
        // missingId is updated just before each lookup, so after a failure it still names the view
        // that was not found. For example, if the title is absent it holds R.id.business_title.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


}
