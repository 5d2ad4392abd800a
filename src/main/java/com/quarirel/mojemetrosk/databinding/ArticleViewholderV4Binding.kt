package com.quarirel.mojemetrosk.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.quarirel.mojemetrosk.R

/**
 * Binding of article_viewholder_v4: an article's card with its picture, name, description and price
 * (written from ArticleViewHolderV4, which reads it: the class was missing).
 */
class ArticleViewholderV4Binding(root: MaterialCardView) : ArticleViewholderV5Binding(root) {
    val price: TextView = root.findViewById(R.id.price)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ArticleViewholderV4Binding(inflater.inflate(R.layout.article_viewholder_v4, parent, attachToParent) as MaterialCardView)
    }
}
