package app.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.quarirel.core.ui.widgets.chip.TextChip
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton

/**
 * Binding of a store row of the contact collection (business_view_holder_contact), under the names
 * that ContactBusinessViewHolder reads (written from its factory, which builds it: the class was
 * missing).
 */
class BusinessViewholderContactBinding(
    val root: MaterialCardView,
    val businessViewholderAddress: TextView,
    val businessViewholderDistance: TextView,
    val businessViewholderImage: ShapeableImageView,
    val businessViewholderOpenedIndicator: ImageView,
    val businessViewholderOpeningOpen: TextView,
    val businessViewholderPhone: TextView,
    val businessViewholderSelected: TextChip,
    val businessViewholderStoreName: TextView,
    val callButton: QuariRelButton,
    val contactBusinessLayout: LinearLayout,
    val contactButton: QuariRelButton,
) : ViewBinding {
    override fun getRoot(): View = root
}

/** The row's date and time inputs, inside its contact layout (the holder named the class FundsTableBinding). */
class DateTimeInputBinding(
    private val root: View,
    val dateInput: TextView,
    val dateInputCard: CardView,
    val timeInput: TextView,
    val timeInputCard: CardView,
) : ViewBinding {
    override fun getRoot(): View = root
}
