package app.category.viewholder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of `category_vertical_view_holder`, a category row with an icon, a title and a count
 * in a circle (written from CategoryVerticalViewHolder, which builds and reads it: the class was
 * missing). The root is passed twice, as the layout's root and as its own view.
 */
class CategoryBinding(
    private val rootView: ConstraintLayout,
    val icon: ImageView,
    val container: ConstraintLayout,
    val title: TextView,
    val countIndicator: TextView,
    val countIndicatorCircle: CardView,
    val frameLayout: FrameLayout
) : ViewBinding {
    override fun getRoot(): View = rootView
}
