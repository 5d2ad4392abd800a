/*
 * Serves several list screens with one paging adapter: each public constructor stores a numeric
 * view type, a dependency object typed as Any and a click callback. createViewHolder switches on
 * that view type, casts the dependency back and builds the matching holder, so every item in one
 * adapter gets the same kind of holder. T must match the item type the chosen holder binds,
 * because the casts are unchecked and a mismatch only shows up when a callback or bind actually
 * runs.
 */
package app.galvetra

import android.view.LayoutInflater
import android.view.ViewGroup
import business.selector.BusinessesSelectorViewHolder
import app.contacts.viewholder.CategoryContactViewHolder
import app.image.ImageBinder
import model.Business
import app.model.route.MapPosition
import app.model3.PlaceEntity
import app.contact.ItemSyncState
import app.paging.PagingListAdapter
import com.quarirel.core.domain.model.IEntityIdentifiable
import app.recycler.BindableViewHolder
import app.search.MediaEntry
import app.fenbetix.viewholder.ScheduledMeetingViewHolder
import app.catalog2.ArticleEntity
import app.viewholders.ApprovedViewHolder
import app.viewholders.ApprovedViewHolder.ApprovedViewHolderDependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ui.binding.CategoryVerticalViewHolderBinding
import ui.binding2.CipApprovedViewHolderBinding
import ui.businesses.databinding.BusinessesSelectorViewHolderBinding
import ui.claim.viewholder.ClaimVerticalViewHolder

class MultiViewAdapter<T : IEntityIdentifiable<T>> : PagingListAdapter<T> {

    /**
     * Its real type depends on viewType: a view holder factory, a dependency bundle, or for type 2
     * the selected businesses flow.
     */
    private lateinit var factory: Any
    private lateinit var onClicked: (T) -> Unit
    private var viewType: Int
    /**
     * Private base constructors; only the second passes an ImageBinder to PagingListAdapter, and
     * only the category contact variant uses it.
     */
    private constructor(viewType: Int, factory: Any, onClicked: (T) -> Unit) : super() {
        this.viewType = viewType
        this.factory = factory
        this.onClicked = onClicked
    }
    private constructor(viewType: Int, factory: Any, onClicked: (T) -> Unit, imageScaler: ImageBinder) : super(imageScaler) {
        this.viewType = viewType
        this.factory = factory
        this.onClicked = onClicked
    }
    /**
     * Type 2: when holders are created, this flow is cast to Flow<List<String>> and the callback
     * to one taking Business.
     */
    constructor(selectedBusinesses: Flow<Any>, onBusinessSelected: (T) -> Unit) : this(
        viewType = 2,
        factory = selectedBusinesses,
        onClicked = onBusinessSelected
    )
    /**
     * Type 0, bonus history; the callback is a no-op, so tapping an entry does nothing.
     */
    constructor(factory: BonusHistoryHorizontalViewHolder.Factory) : this(
        viewType = 0,
        factory = factory,
        onClicked = {}
    )
    constructor(factory: CategoryContactViewHolder.Factory, imageScaler: ImageBinder, onClicked: (T) -> Unit) : this(
        viewType = 1,
        factory = factory,
        onClicked = onClicked,
        imageScaler = imageScaler
    )
    constructor(factory: ClaimVerticalViewHolder.Factory) : this(
        viewType = 3,
        factory = factory,
        onClicked = {}
    )
    constructor(factory: ApprovedViewHolderDependencies, onClicked: (T) -> Unit) : this(
        viewType = 4,
        factory = factory,
        onClicked = onClicked
    )
    /**
     * Type 5 takes a callback typed for ItemSyncState, so the cast to (T) -> Unit only holds when
     * T is ItemSyncState.
     */
    constructor(factory: ScheduledMeetingViewHolder.Factory, onClicked: (ItemSyncState) -> Unit) : this(
        viewType = 5,
        factory = factory,
        onClicked = onClicked as (T) -> Unit
    )

    override fun createViewHolder(
        parent: ViewGroup,
        lifecycleOwner: CoroutineScope,
    ): BindableViewHolder<T> {
        // Types 0 and 3 and the else branch hand creation to the stored factory, while types 1, 2
        // and 4 inflate their own bindings here and take the fields they need from the stored
        // object. Any value other than 0 to 4 falls into the else branch, and only the type 5
        // constructor sets such a value.
        val viewHolder: BindableViewHolder<T> = when(viewType) {
            2 -> BusinessesSelectorViewHolder(BusinessesSelectorViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false), factory as Flow<List<String>>, onClicked as (Business) -> Unit, lifecycleOwner) as BindableViewHolder<T>
            0 -> (factory as BonusHistoryHorizontalViewHolder.Factory).createViewHolder(parent, lifecycleOwner, onClicked as (MapPosition) -> Unit) as BindableViewHolder<T>
            3 -> (factory as ClaimVerticalViewHolder.Factory).createViewHolder(parent, lifecycleOwner, onClicked as (PlaceEntity) -> Unit) as BindableViewHolder<T>
            1 -> {
                val categoryFactory = factory as CategoryContactViewHolder.Factory
                CategoryContactViewHolder(
                    CategoryVerticalViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    lifecycleOwner,
                    categoryFactory.deviceSettingsRepository,
                    onClicked as (MediaEntry) -> Unit
                ) as BindableViewHolder<T>
            }
            4 -> {
                val approvedFactory = factory as ApprovedViewHolderDependencies
                ApprovedViewHolder(
                    CipApprovedViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    lifecycleOwner,
                    approvedFactory.appStateRepository,
                    approvedFactory.translator,
                    onClicked as (ArticleEntity) -> Unit
                ) as BindableViewHolder<T>
            }
            else -> (factory as ScheduledMeetingViewHolder.Factory).createViewHolder(parent, lifecycleOwner, onClicked as (ItemSyncState) -> Unit) as BindableViewHolder<T>
        }
        return viewHolder
    }
}
