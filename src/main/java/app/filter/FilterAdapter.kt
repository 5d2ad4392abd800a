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
//P02 import app.ui.holder.CategoryBinding
//P02 import app.viewholders.CipCategoryViewHolder
import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.mojemetrosk.R
import javax.inject.Provider
import kotlin.NotImplementedError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FilterAdapter<CategoryEntity : IEntityIdentifiable<CategoryEntity>> : BaseEntityListAdapter<CategoryEntity> {

    /**
     * 0 from the CIP constructor, 1 from the factory-map constructor.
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

//P02     // Путь создания CIP-категорий.
//P02     constructor(
//P02         holderFactory: CipCategoryViewHolder.Companion,
//P02         clickHandler: Function2<*, *, *>,
//P02         checkedFlow: Flow<*>,
//P02         scope: CoroutineScope
//P02     ) : super(PlaceholderImageLoader()) {
//P02         mode = 0
//P02         this.scope = scope
//P02         this.holderFactory = holderFactory
//P02         this.clickHandler = clickHandler
//P02         this.checkedFlow = checkedFlow
//P02     }

    // Путь создания через карту фабрик view holder'ов по типу.
    constructor(
        loadEntities: Map<*, *>,
        scope: CoroutineScope,
        checkedFlow: (CategoryEntity) -> Unit
    ) : super() {
        mode = 1
        this.scope = scope
        this.holderFactory = loadEntities
        // Used only as the map key in createViewHolder, not as a click handler.
        this.clickHandler = CardHolderViewType.CARD_HOLDER_VIEW_HOLDER
        this.checkedFlow = checkedFlow
    }

    /**
     * Mode 0 and mode 1 build holders differently; this never returns null and throws instead.
     */
    public override fun createViewHolder(group: ViewGroup): ItemViewHolder<CategoryEntity> {
        when (mode) {
//P02             0 -> {
//P02                 val inflater = LayoutInflater.from(group.context)
//P02                 val root = inflater
//P02                     .inflate(R.layout.cip_category_view_holder, group, false) as ConstraintLayout
//P02                 val categoryVerticalIcon: ImageView? =
//P02                     ViewBindings.findChildViewById(root, R.id.category_vertical_icon)
//P02                 // Each required view that is absent throws, naming its resource, rather than
//P02                 // giving a partial binding.
//P02                 if (categoryVerticalIcon == null) {
//P02                     throw NullPointerException(
//P02                         "Missing required view with ID: " +
//P02                             root.resources.getResourceName(R.id.category_vertical_icon)
//P02                     )
//P02                 }
//P02                 val checkBox: CheckBox? = ViewBindings.findChildViewById(root, R.id.check_box)
//P02                 if (checkBox == null) {
//P02                     throw NullPointerException(
//P02                         "Missing required view with ID: " +
//P02                             root.resources.getResourceName(R.id.check_box)
//P02                     )
//P02                 }
//P02                 val cipCategoryName: TextView? = ViewBindings.findChildViewById(root, R.id.cip_category_name)
//P02                 if (cipCategoryName == null) {
//P02                     throw NullPointerException(
//P02                         "Missing required view with ID: " +
//P02                             root.resources.getResourceName(R.id.cip_category_name)
//P02                     )
//P02                 }
//P02                 val binding = CategoryBinding(
//P02                     root,
//P02                     categoryVerticalIcon,
//P02                     checkBox,
//P02                     cipCategoryName,
//P02                     10
//P02                 )
//P02                 // Only the type arguments go unchecked here. In mode 0 the first constructor fixed
//P02                 // the raw types.
//P02                 @Suppress("UNCHECKED_CAST")
//P02                 return CipCategoryViewHolder(
//P02                     binding,
//P02                     clickHandler as Function2<CategoryEntity, Int, Unit>,
//P02                     checkedFlow as Flow<List<String>>,
//P02                     scope
//P02                 ) as ItemViewHolder<CategoryEntity>
//P02             }
            else -> {
                // A missing map entry, a null provider result or a null create result all end in
                // the same throw below.
                @Suppress("UNCHECKED_CAST")
                val providerMap = holderFactory as Map<CardHolderViewType, Provider<*>>
                @Suppress("UNCHECKED_CAST")
                val provider =
                    providerMap[clickHandler as CardHolderViewType] as Provider<ViewHolderFactory>?
                val vhf: ViewHolderFactory? = provider?.get()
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
