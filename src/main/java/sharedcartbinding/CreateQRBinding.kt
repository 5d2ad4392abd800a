package sharedcartbinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton

/**
 * Binding of create_qr_activity: the list's QR code, its name, description and owner with their labels, the
 * share button and the toolbar, in the order that CreateQRActivity hands them (written from its callers: the
 * class was missing).
 */
class CreateQRBinding(
    private val rootView: LinearLayout,
    val qrImage: ImageView,
    val sharedCartDescription: TextView,
    val sharedCartDescriptionText: TextView,
    val sharedCartName: TextView,
    val sharedCartOwner: TextView,
    val sharedCartOwnerText: TextView,
    val sharedCodeButton: QuariRelButton,
    val toolbar: Toolbar,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
