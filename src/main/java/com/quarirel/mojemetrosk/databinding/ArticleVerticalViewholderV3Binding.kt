package com.quarirel.mojemetrosk.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.quarirel.mojemetrosk.R

/**
 * Binding of article_vertical_viewholder_v3: an article's row with its picture, name, description and price
 * (written from ArticleVerticalViewHolderV3, which reads it: the class was missing).
 */
class ArticleVerticalViewholderV3Binding(root: MaterialCardView) : ArticleViewholderV5Binding(root) {
    val price: TextView = root.findViewById(R.id.price)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ArticleVerticalViewholderV3Binding(inflater.inflate(R.layout.article_vertical_viewholder_v3, parent, attachToParent) as MaterialCardView)
    }
}
