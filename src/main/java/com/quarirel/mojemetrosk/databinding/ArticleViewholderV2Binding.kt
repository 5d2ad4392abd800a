package com.quarirel.mojemetrosk.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.quarirel.mojemetrosk.R

/**
 * Binding of article_viewholder_v2: an article's card with its picture, name, description and price
 * (written from viewholders.ArticleViewHolderV2, which reads it: the class was missing).
 */
class ArticleViewholderV2Binding(root: MaterialCardView) : ArticleViewholderV5Binding(root) {
    val price: TextView = root.findViewById(R.id.price)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ArticleViewholderV2Binding(inflater.inflate(R.layout.article_viewholder_v2, parent, attachToParent) as MaterialCardView)
    }
}
