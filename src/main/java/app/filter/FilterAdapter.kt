/*
 * Builds list item view holders in one of two modes, fixed by which constructor ran. In mode 0,
 * createViewHolder inflates the category row layout by hand, checks that its three child views
 * exist, and wraps them in a CipCategoryViewHolder with the stored handler and flow. In mode 1, it
 * looks up a provider in the stored map by the stored view type, gets a factory from that
 * provider, and asks the factory for the holder. Both modes pass the stored coroutine scope to
 * every holder they create.
 */
package app.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.cardholder.CardHolderViewType
import app.contact.PersonContact
import viewholder.ViewHolderFactory
import app.imageloader.PlaceholderImageLoader
import app.ui.adapter.BaseEntityListAdapter
import app.ui.adapter.ItemViewHolder
import app.ui.holder.MultiRowBinding as CategoryBinding
import app.viewholders.CipCategoryViewHolder
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.mojemetrosk.R
import javax.inject.Provider
import kotlin.NotImplementedError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FilterAdapter<CategoryEntity : IEntityIdentifiable<CategoryEntity>> : BaseEntityListAdapter<CategoryEntity> {

    /**
     * Set only by the constructors, to 0 for the category path or 1 for the provider-map path;
     * createViewHolder treats any value other than 0 as the map path.
     */
    private val mode: Int
    /**
     * These fields are untyped because each constructor stores different kinds in them. In mode 1,
     * clickHandler holds the view-type key and checkedFlow the click on a card holder.
     */
    private val holderFactory: Any?
    private val clickHandler: Any?
    private val checkedFlow: Any?
    private val scope: CoroutineScope

    // Путь создания CIP-категорий.
    constructor(
        holderFactory: CipCategoryViewHolder.Companion,
        clickHandler: Function2<*, *, *>,
        checkedFlow: Flow<*>,
        scope: CoroutineScope
    ) : super(PlaceholderImageLoader()) {
        mode = 0
        this.scope = scope
        this.holderFactory = holderFactory
        this.clickHandler = clickHandler
        this.checkedFlow = checkedFlow
    }

    // Путь создания через карту фабрик view holder'ов по типу.
    constructor(
        loadEntities: Map<*, *>,
        scope: CoroutineScope,
        checkedFlow: (CategoryEntity) -> Unit
    ) : super() {
        mode = 1
        this.scope = scope
        this.holderFactory = loadEntities
        this.clickHandler = CardHolderViewType.CARD_HOLDER_VIEW_HOLDER
        this.checkedFlow = checkedFlow
    }

    public override fun createViewHolder(group: ViewGroup): ItemViewHolder<CategoryEntity> {
        when (mode) {
            0 -> {
                val inflater = LayoutInflater.from(group.context)
                // attachToRoot is false, so the parent only supplies layout params and the
                // RecyclerView attaches the row itself.
                val root = inflater
                    .inflate(R.layout.cip_category_view_holder, group, false) as ConstraintLayout
                val categoryVerticalIcon: ImageView? =
                    ViewBindings.findChildViewById(root, R.id.category_vertical_icon)
                // Each required child is checked in turn, and the first one missing aborts with
                // its resource name, so a layout that lacks one of these IDs fails here rather
                // than later during binding.
                if (categoryVerticalIcon == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " +
                            root.resources.getResourceName(R.id.category_vertical_icon)
                    )
                }
                val checkBox: CheckBox? = ViewBindings.findChildViewById(root, R.id.check_box)
                if (checkBox == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " +
                            root.resources.getResourceName(R.id.check_box)
                    )
                }
                val cipCategoryName: TextView? = ViewBindings.findChildViewById(root, R.id.cip_category_name)
                if (cipCategoryName == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " +
                            root.resources.getResourceName(R.id.cip_category_name)
                    )
                }
                val binding = CategoryBinding(
                    root,
                    categoryVerticalIcon,
                    checkBox,
                    cipCategoryName,
                    10
                )
                // Generic arguments are erased, so these casts only check the raw Function2 and
                // Flow types; a mismatched argument or element type shows up as a
                // ClassCastException where the holder calls the handler or reads the flow.
                @Suppress("UNCHECKED_CAST")
                return CipCategoryViewHolder(
                    binding,
                    clickHandler as Function2<Int, Boolean, Unit>,
                    checkedFlow as Flow<List<Int>>,
                    scope
                ) as ItemViewHolder<CategoryEntity>
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val providerMap = holderFactory as Map<CardHolderViewType, Provider<*>>
                // A missing map key gives a null provider, which the safe calls carry through to a
                // null holder and then to the NotImplementedError below.
                @Suppress("UNCHECKED_CAST")
                val provider =
                    providerMap[clickHandler as CardHolderViewType] as Provider<ViewHolderFactory>?
                val vhf: ViewHolderFactory? = provider?.get()
                // The provider is asked on every call, so each new holder gets a factory from it;
                // the click callback is handed over typed as taking a PersonContact.
                @Suppress("UNCHECKED_CAST")
                val holder = vhf?.create(
                    group,
                    scope,
                    checkedFlow as Function1<PersonContact, Unit>
                ) as ItemViewHolder<CategoryEntity>?
                return holder ?: throw NotImplementedError("ViewHolder not found")
            }
        }
    }
}
