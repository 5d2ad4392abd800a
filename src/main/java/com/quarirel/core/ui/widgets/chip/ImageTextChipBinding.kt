package com.quarirel.core.ui.widgets.chip

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding

/**
 * Binding for chip_icon_text_view: the border card (the root), the inner card, the icon and the
 * text. Written from its caller (ImageTextChip), which builds it by these names; it named the
 * merged FlexCardBinding.
 */
class ImageTextChipBinding(
    private val root: CardView,
    val frame: CardView,
    val borderCard: CardView,
    val icon: ImageView,
    val subtitleText: TextView
) : ViewBinding {
    override fun getRoot(): CardView = root
}
