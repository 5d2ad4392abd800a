package app.category.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the category tiles `category_horizontal_view_holder_v3` (variant 1) and
 * `category_grid_view_holder_v2` (variant 0), both a card with an image, a count and a name (written
 * from CategoryHorizontalViewHolderV3 and CategoryGridViewHolderV2, which build and read it: the class
 * was missing).
 */
class CategoryHorizontalV3Binding(
    private val root: CardView,
    val categoryImage: ImageView,
    val categoryItemCount: TextView,
    val categoryName: TextView,
    val variant: Int
) : ViewBinding {
    override fun getRoot(): View = root
}
