package app.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.quarirel.mojemetrosk.R

/**
 * Binding for scan_cart_qr_dialog: the add screen's QR sheet, its texts and its camera and gallery buttons. Written
 * from its callers, ScanQrFragment and TitleTextSetter (the class was missing).
 */
class ScanCartQrDialogBinding(
    private val root: View,
    val title: TextView,
    val subtitle: TextView,
    val takePictureButton: Button,
    val orText: TextView,
    val pickFromGalleryButton: Button
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScanCartQrDialogBinding {
            val view = inflater.inflate(R.layout.scan_cart_qr_dialog, parent, attachToParent)
            return ScanCartQrDialogBinding(
                view,
                view.findViewById(R.id.title)!!,
                view.findViewById(R.id.subtitle)!!,
                view.findViewById(R.id.take_picture_button)!!,
                view.findViewById(R.id.or_text)!!,
                view.findViewById(R.id.pick_from_gallery_button)!!
            )
        }
    }
}
