package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton

/**
 * Binding for export_dialog: the export's and the sharing's titles, the CSV card and the e-mail, PDF
 * and share buttons. Written from its caller, ExportListDialog, which finds the views.
 */
class ExportDialogBinding(
    private val root: LinearLayout,
    val downloadButton: QuariRelButton,
    val exportListTitle: TextView,
    val mObjednavkaButton: CardView,
    val sendEmailButton: QuariRelButton,
    val shareShoppingListButton: QuariRelButton,
    val shareWithOthersTitle: TextView
) : ViewBinding {
    override fun getRoot(): View = root
}
