/*
 * Adapter for horizontal rows whose kind is fixed at construction. The kind picks the view type,
 * the image loader passed to the base class and the holder built for every item. The stored scope
 * or factory and the click callback are cast to that holder's types without checks, so T must
 * match the kind's item type.
 */
package app.categories.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.coupon.collection.CouponViewData
import app.coupon.collection.CouponViewHolder
import app.imageloader.AspectRatioImageLoader
import app.imageloader.FixedSizeImageLoader
import app.ui.adapter.BaseEntityListAdapter
import app.ui.adapter.ItemViewHolder
import app.ui.holder.LoadingState
import renteria.ui.collection.WidgetItem
import renteria.ui.collection.WidgetViewHolder
import branonex.databinding.FundsTableBinding
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.CoroutineScope
import app.coupon.collection.CouponViewHolderBinding
import com.quarirel.core.domain.model.IEntityIdentifiable

/**
 * Kind 0 shows static categories, kind 1 coupons and any other kind active programs; the item type
 * is the kind's (CouponItem, CouponViewData).
 */
@Suppress("UNCHECKED_CAST")
class HorizontalGridAdapter<T : IEntityIdentifiable<T>> : BaseEntityListAdapter<T> {
    private val kind: Int
    /**
     * Holds a CoroutineScope from the scoped constructor or WidgetViewHolder.Companion from the
     * other; kinds 0 and 1 cast it to CoroutineScope, so they need the scoped constructor.
     */
    private val scopeOrFactory: Any
    private val onClicked: (T) -> Unit

    /**
     * Always sets kind 2, which createViewHolder handles in its else branch; the base class is
     * built with no arguments.
     */
    constructor(
        factory: WidgetViewHolder.Companion,
        onClicked: (T) -> Unit
    ) : super() {
        kind = 2
        scopeOrFactory = factory
        this.onClicked = onClicked
    }

    /**
     * Kind 1 passes a FixedSizeImageLoader to the base class, any other kind an
     * AspectRatioImageLoader.
     */
    constructor(
        coroutineScope: CoroutineScope,
        onClicked: (T) -> Unit,
        kind: Int
    ) : super(
        imageScaler = if (kind == 1) FixedSizeImageLoader() else AspectRatioImageLoader()
    ) {
        this.kind = kind
        scopeOrFactory = coroutineScope
        this.onClicked = onClicked
    }

    /**
     * Every position gets the same type; kind 1 and unknown kinds report 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (kind) {
            0 -> R.layout.static_category_view_holder
            2 -> R.layout.active_program_view_holder
            else -> 0
        }
    }

    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<T> {
        val context = parent.context
        return when (kind) {
            0 -> StaticCategoryViewHolder(
                LoadingState.inflate(LayoutInflater.from(context), parent, false),
                scopeOrFactory as CoroutineScope,
                onClicked as (CouponItem) -> Unit
            ) as ItemViewHolder<T>

            1 -> CouponViewHolder(
                CouponViewHolderBinding.inflate(LayoutInflater.from(context), parent, false),
                scopeOrFactory as CoroutineScope,
                onClicked as (CouponViewData) -> Unit
            ) as ItemViewHolder<T>

            else -> WidgetViewHolder(
                FundsTableBinding.inflate(LayoutInflater.from(context), parent, false),
                onClicked as (WidgetItem) -> Unit
            ) as ItemViewHolder<T>
        }
    }
}
