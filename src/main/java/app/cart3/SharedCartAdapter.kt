package app.cart3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import app.camera.AttributeTypeMapper
import app.imageloader.AspectRatioImageLoader
import app.evrevel.viewholders.SharedCartHorizontalAddViewHolder
import app.evrevel.viewholders.SharedCartHorizontalViewHolderType
import app.ui.adapter.BaseEntityListAdapter
import app.ui.adapter.ItemViewHolder
import app.ui.adapter.ViewHolderFactory
import app.views.CardBinding
import com.quarirel.mojemetrosk.R
import java.util.Objects
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SharedCartAdapter(
        val viewHolderFactories: Map<SharedCartHorizontalViewHolderType, Provider<ViewHolderFactory<SharedCartHorizontalData>>>,
        val coroutineScope: CoroutineScope,
        val idSelectedFlow: Flow<String>,
        val idSelectedDispatch: (String) -> Unit,
        private val addCartClicked: () -> Unit
) : BaseEntityListAdapter<SharedCartHorizontalData>(AspectRatioImageLoader()) {


    val viewHolderType = SharedCartHorizontalViewHolderType.SHARED_CART_HORIZONTAL_VIEW_HOLDER

    override fun getItemViewType(position: Int) =
            AttributeTypeMapper.ordinal(getItem(position).itemType)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<SharedCartHorizontalData> {
        // View type 1 builds a holder from the injected factory; any other value inflates the
        // add-cart card.
        if (viewType == 1) {
            return viewHolderFactories[viewHolderType]
                    ?.get()
                    ?.createViewHolder(parent, coroutineScope, idSelectedFlow, idSelectedDispatch)
                    ?: throw kotlin.NotImplementedError("ViewHolder not found")
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.shared_cart_horizontal_add_view_holder, parent, false)
            Objects.requireNonNull(view, "rootView")
            // The layout root must be a CardView, or this cast throws.
            val binding = CardBinding(view as CardView)
            return SharedCartHorizontalAddViewHolder(binding, coroutineScope, addCartClicked)
        }
    }

    /**
     * Takes no view type, so it always builds the factory holder and never the add-cart card.
     */
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<SharedCartHorizontalData> =
            viewHolderFactories[viewHolderType]
                    ?.get()
                    ?.createViewHolder(parent, coroutineScope, idSelectedFlow, idSelectedDispatch)
                    ?: throw kotlin.NotImplementedError("ViewHolder not found")

}
