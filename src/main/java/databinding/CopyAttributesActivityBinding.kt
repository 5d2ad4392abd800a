package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import com.quarirel.mojemetrosk.R

/**
 * Binding of copy_attributes_activity: the toolbar and the container of the lists to copy to (written from
 * CopyAttributesActivity: the class was missing).
 */
class CopyAttributesActivityBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    val toolbar: Toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)!!
    val container: FragmentContainerView = rootView.findViewById<FragmentContainerView>(R.id.container)!!

    companion object {
        fun inflate(inflater: LayoutInflater) =
            CopyAttributesActivityBinding(inflater.inflate(R.layout.copy_attributes_activity, null, false))
    }
}
