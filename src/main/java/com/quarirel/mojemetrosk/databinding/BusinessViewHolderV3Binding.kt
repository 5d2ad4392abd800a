package com.quarirel.mojemetrosk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.quarirel.mojemetrosk.R

/**
 * Binding of business_view_holder_v3: a store card's picture, name, address, phone, open state,
 * distance and selected mark (written from BusinessViewHolderV3, which reads it: the class was
 * missing).
 */
class BusinessViewHolderV3Binding(
    private val root: MaterialCardView,
    val address: TextView,
    val distance: TextView,
    val image: ShapeableImageView,
    val openedIndicator: ImageView,
    val phone: TextView,
    val selectedIndicator: FrameLayout,
    val storeName: TextView,
) : ViewBinding {
    override fun getRoot(): MaterialCardView = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.business_view_holder_v3, parent, attachToParent))

        @JvmStatic
        fun bind(view: View) = BusinessViewHolderV3Binding(
            view as MaterialCardView,
            view.findViewById(R.id.address)!!,
            view.findViewById(R.id.distance)!!,
            view.findViewById(R.id.image)!!,
            view.findViewById(R.id.opened_indicator)!!,
            view.findViewById(R.id.phone)!!,
            view.findViewById(R.id.selected_indicator)!!,
            view.findViewById(R.id.store_name)!!,
        )
    }
}
