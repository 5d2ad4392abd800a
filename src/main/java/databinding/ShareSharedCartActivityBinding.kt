package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import com.quarirel.mojemetrosk.R

/**
 * Binding of share_shared_cart_activity: the toolbar, the header, the list's container and the share
 * button (written from its caller, ShareSharedCartActivity, and its pieces: the class was missing).
 */
class ShareSharedCartActivityBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    val cartIdText: TextView = rootView.findViewById<TextView>(R.id.cart_id_text)!!
    val container: FragmentContainerView = rootView.findViewById<FragmentContainerView>(R.id.container)!!
    val shareButton: View = rootView.findViewById<View>(R.id.share_button)!!
    val toolbar: Toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)!!

    companion object {
        fun inflate(inflater: LayoutInflater) =
            ShareSharedCartActivityBinding(inflater.inflate(R.layout.share_shared_cart_activity, null, false))
    }
}
