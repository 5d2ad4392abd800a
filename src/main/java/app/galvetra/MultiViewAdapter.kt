package app.galvetra

import android.view.LayoutInflater
import android.view.ViewGroup
import business.selector.BusinessesSelectorViewHolder
import app.contacts.viewholder.CategoryContactViewHolder
import app.image.ImageBinder
import app.model.route.MapPosition
import app.paging.PagingListAdapter
import app.recycler.BindableViewHolder
import app.fenbetix.viewholder.ScheduledMeetingViewHolder
import app.viewholders.ApprovedViewHolder
import app.viewholders.ApprovedViewHolderDependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ui.binding.CategoryVerticalViewHolderBinding
import ui.binding2.CipApprovedViewHolderBinding
import ui.businesses.databinding.BusinessesSelectorViewHolderBinding
import ui.claim.viewholder.ClaimVerticalViewHolder

/**
 * One adapter serves several row kinds. Each public constructor fixes viewType and the matching
 * factory, so one instance only ever builds one kind of view holder.
 */
class MultiViewAdapter : PagingListAdapter<MapPosition> {

    private lateinit var factory: Any
    private lateinit var onClicked: (MapPosition) -> Unit
    private var viewType: Int
    private constructor(viewType: Int, factory: Any, onClicked: (MapPosition) -> Unit) : super() {
        this.viewType = viewType
        this.factory = factory
        this.onClicked = onClicked
    }
    /**
     * Only the CategoryContactViewHolder constructor passes an ImageBinder through to
     * PagingListAdapter. All the other row kinds use the no-argument super constructor.
     */
    private constructor(viewType: Int, factory: Any, onClicked: (MapPosition) -> Unit, imageScaler: ImageBinder) : super(imageScaler) {
        this.viewType = viewType
        this.factory = factory
        this.onClicked = onClicked
    }
    constructor(processor: Flow<Any>, onClicked: (MapPosition) -> Unit) : this(
        viewType = 2,
        factory = processor,
        onClicked = onClicked
    )
    /**
     * Rows built through this constructor get a no-op click handler.
     * GalveTraHorizontalViewHolder.Factory also never passes onClicked on to its holder.
     */
    constructor(factory: GalveTraHorizontalViewHolder.Factory) : this(
        viewType = 0,
        factory = factory,
        onClicked = {}
    )
    constructor(factory: CategoryContactViewHolder.Factory, imageScaler: ImageBinder, onClicked: (MapPosition) -> Unit) : this(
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
    constructor(factory: ApprovedViewHolderDependencies, onClicked: (MapPosition) -> Unit) : this(
        viewType = 4,
        factory = factory,
        onClicked = onClicked
    )
    constructor(factory: ScheduledMeetingViewHolder.Factory, onClicked: (MapPosition) -> Unit) : this(
        viewType = 5,
        factory = factory,
        onClicked = onClicked
    )

    override fun createViewHolder(
        parent: ViewGroup,
        lifecycleOwner: CoroutineScope,
    ): BindableViewHolder<MapPosition> {
        // The viewType numbers here must match the ones each constructor assigns, since each
        // branch casts factory to the type that constructor accepted. If a number changes in one
        // place only, the cast throws ClassCastException when the first row is created.
        val viewHolder: BindableViewHolder<MapPosition> = when(viewType) {
            2 -> BusinessesSelectorViewHolder(BusinessesSelectorViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false), factory as Flow<Any>, onClicked, lifecycleOwner)
            0 -> (factory as GalveTraHorizontalViewHolder.Factory).createViewHolder(parent, lifecycleOwner, onClicked)
            3 -> (factory as ClaimVerticalViewHolder.Factory).createViewHolder(parent, lifecycleOwner, onClicked)
            1 -> {
                val categoryFactory = factory as CategoryContactViewHolder.Factory
                CategoryContactViewHolder(
                    CategoryVerticalViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    lifecycleOwner,
                    categoryFactory.translator,
                    onClicked
                )
            }
            4 -> {
                val approvedFactory = factory as ApprovedViewHolderDependencies
                ApprovedViewHolder(
                    CipApprovedViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    lifecycleOwner,
                    approvedFactory.translator,
                    approvedFactory.appStateRepository,
                    onClicked
                )
            }
            else -> (factory as ScheduledMeetingViewHolder.Factory).createViewHolder(parent, lifecycleOwner, onClicked)
        }
        return viewHolder
    }
}
