package ui.binding

import android.view.View
import androidx.cardview.widget.CardView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * Binding for text_chip_view: the chip's outer card (its root), the inner card and the text.
 * variant tells which layout built it (5 for text_chip_view). Written from its caller, TextChip.
 */
class CategoryHorizontalV3Binding(
    private val root: CardView,
    val chipBackground: CardView,
    val chipRoot: CardView,
    val chipText: TextView,
    val variant: Int
) : ViewBinding {
    override fun getRoot(): View = root
}
