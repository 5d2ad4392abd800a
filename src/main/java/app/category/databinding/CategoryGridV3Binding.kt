package app.category.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding

/**
 * View binding of `category_grid_view_holder_v3`, a card with a category's image and name (written
 * from CategoryGridViewHolderV3, which builds and reads it: the class was missing).
 */
class CategoryGridV3Binding(
    private val root: CardView,
    val categoryImage: ImageView,
    val categoryName: TextView,
    val variant: Int
) : ViewBinding {
    override fun getRoot(): View = root
}
