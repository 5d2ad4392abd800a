package com.quarirel.mojemetrosk.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.card.MaterialCardView
import com.quarirel.mojemetrosk.R

/**
 * Binding of article_viewholder_v5: an article's card with its picture, name and description, no price
 * (written from ArticleViewHolderV5, which reads it: the class was missing). The priced cards' bindings
 * add their price to it.
 */
open class ArticleViewholderV5Binding(private val root: MaterialCardView) : ViewBinding {
    val dealViewholderImage: ShapeableImageView = root.findViewById(R.id.deal_viewholder_image)!!
    val description: TextView = root.findViewById(R.id.description)!!
    val title: TextView = root.findViewById(R.id.title)!!

    override fun getRoot(): MaterialCardView = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ArticleViewholderV5Binding(inflater.inflate(R.layout.article_viewholder_v5, parent, attachToParent) as MaterialCardView)
    }
}
