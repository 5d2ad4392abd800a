package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton

/**
 * Binding for pick_product_type_dialog: the title, the hint and the buttons to the assortment, the
 * favourites and the watchdog. Written from its caller, PickProductTypeDialog, which finds the views.
 */
class PickProductTypeBinding(
    private val root: LinearLayout,
    val assortmentButton: QuariRelButton,
    val favoriteButton: QuariRelButton,
    val subtitle: TextView,
    val title: TextView,
    val watchDogButton: QuariRelButton
) : ViewBinding {
    override fun getRoot(): View = root
}
