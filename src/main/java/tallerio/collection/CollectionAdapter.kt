package tallerio.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
//P06 import app.categories.ui.HorizontalGridViewHolder
import app.image.ImageBinder
import app.imageloader.PlaceholderImageLoader
import app.settings.device.DevicePreferencesDataSource
import app.ui.adapter.BaseEntityListAdapter
import app.ui.adapter.ItemViewHolder
import com.quarirel.mojemetrosk.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
//P06 import grid.binding.HorizontalGridBinding
import kotlinx.coroutines.CoroutineScope
import leaflet.LeafletViewHolder
import leaflet.LeafletViewHolderBinding
import app.model.invoice.InvoiceKey
//P02 import ui.staticoffers.category.OfferCategoryViewHolder

/**
 * Serves one of three row kinds, fixed by the constructor used. Each constructor stores a
 * different data type, and createViewHolder casts data back to the type of its branch.
 */
class CollectionAdapter : BaseEntityListAdapter<InvoiceKey> {

    // 0: tallerio, 1: horizontal grid, 2: offer categories
    private val viewType: Int
    private val scope: CoroutineScope
    private val data: Any
    private val onClicked: (InvoiceKey) -> Unit

    constructor(
        data: LeafletViewHolder.TranslatorHolder,
        scope: CoroutineScope,
        onClicked: (InvoiceKey) -> Unit
    ) : super(PlaceholderImageLoader()) {
        viewType = 0
        this.data = data
        this.scope = scope
        this.onClicked = onClicked
    }

//P06     constructor(
//P06         data: HorizontalGridViewHolder.DeviceSettingsWrapper,
//P06         scope: CoroutineScope,
//P06         imageBinder: ImageBinder,
//P06         onClicked: (Entity) -> Unit
//P06     ) : super(imageBinder) {
//P06         viewType = 1
//P06         this.data = data
//P06         this.scope = scope
//P06         this.onClicked = onClicked
//P06     }

//P02     constructor(
//P02         scope: CoroutineScope,
//P02         data: DevicePreferencesDataSource,
//P02         onClicked: (Entity) -> Unit
//P02     ) : super(PlaceholderImageLoader()) {
//P02         viewType = 2
//P02         this.scope = scope
//P02         this.data = data
//P02         this.onClicked = onClicked
//P02     }

    /**
     * Every required child view is looked up by ID. A null result throws NullPointerException with
     * that ID's resource name, so a layout change fails on the first row rather than at bind time.
     */
    override fun createViewHolder(group: ViewGroup): ItemViewHolder<InvoiceKey> {
        return when(viewType) {
            0 -> {
                val deviceSettings = data as LeafletViewHolder.TranslatorHolder
                val view = LayoutInflater.from(group.context)
                        .inflate(R.layout.leaflet_view_holder, group, false)
                val availabilityDate = ViewBindings.findChildViewById(view, R.id.availability_date) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.availability_date))
                val image = ViewBindings.findChildViewById(view, R.id.image) as ImageView?
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image))
                val tag = ViewBindings.findChildViewById(view, R.id.tag) as Chip?
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tag))
                val tagView = ViewBindings.findChildViewById(view, R.id.tag_view) as FrameLayout?
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tag_view))
                val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
                // The layout root must be a MaterialCardView, or this cast throws
                // ClassCastException.
                LeafletViewHolder(LeafletViewHolderBinding(view as MaterialCardView, availabilityDate, image, tag, tagView, title),
                        scope,
                        deviceSettings.translator,
                        onClicked)
            }
//P06             1 -> {
//P06                 val deviceSettings = data as HorizontalGridViewHolder.DeviceSettingsWrapper
//P06                 val view = LayoutInflater.from(group.context)
//P06                         .inflate(R.layout.horizontal_grid_view_holder, group, false)
//P06                 val image = ViewBindings.findChildViewById(view, R.id.image) as ImageView?
//P06                         ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image))
//P06                 val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
//P06                         ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
//P06                 // The grid layout only needs image and title. Its root must also be a
//P06                 // MaterialCardView.
//P06                 HorizontalGridViewHolder(HorizontalGridBinding(view as MaterialCardView, image, title, 1),
//P06                         scope,
//P06                         deviceSettings.deviceSettingsRepository,
//P06                         onClicked)
//P06             }
//P02             else -> {
//P02                 // Category rows are built by the view holder's own factory, so no layout is
//P02                 // inflated here.
//P02                 val deviceSettings = data as DevicePreferencesDataSource
//P02                 OfferCategoryViewHolder.factory.create(group, scope, deviceSettings, onClicked)
//P02             }
            else -> throw IllegalStateException("Row kind $viewType is not in the build")
        }
    }

    /**
     * All rows of one adapter share a single type: the grid layout ID in grid mode and 0 in the
     * other modes.
     */
    override fun getItemViewType(position: Int): Int {
        return when(viewType) {
//P06             1 -> R.layout.horizontal_grid_view_holder
            else -> 0
        }
    }


}
