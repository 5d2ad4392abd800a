package ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding for card_holder_vertical_view_holder: a card's user, with the e-mail, name and phone views
 * in the order of their ids. Written from its caller (CardHolderViewHolder), which reads these names;
 * the code named the untyped RowBinding.
 */
class CardHolderVerticalViewHolderBinding(
    val constraintLayout: ConstraintLayout,
    val title: TextView,
    val detail: TextView,
    val subtitle: TextView,
    val image: ImageView,
    val divider: View
) : ViewBinding {
    override fun getRoot(): View = constraintLayout
}
