package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.quarirel.mojemetrosk.R

/**
 * Binding of navigation_drawer: the drawer's header, menu, empty state, support link and footer
 * (written from DrawerFragment, which reads these names).
 */
class NavigationDrawerBinding(
    private val root: LinearLayout,
    val navigationDrawerLayout: LinearLayout,
    val navigationDrawerHeader: FrameLayout,
    val drawerTitle: TextView,
    val drawerMenuList: RecyclerView,
    val drawerImageEmptyState: View,
    val drawerImageEmptyImageview: ImageView,
    val drawerImageEmptyText: TextView,
    val contactSupportLayout: View,
    val contactSupportImg: ImageView,
    val contactSupportText: TextView,
    val drawerFooter: ImageView
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.navigation_drawer, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View) = NavigationDrawerBinding(
            view as LinearLayout,
            view,
            view.findViewById<FrameLayout>(R.id.navigation_drawer_header)!!,
            view.findViewById<TextView>(R.id.drawer_title)!!,
            view.findViewById<RecyclerView>(R.id.drawer_menu_list)!!,
            view.findViewById<View>(R.id.drawer_image_empty_state)!!,
            view.findViewById<ImageView>(R.id.drawer_image_empty_imageview)!!,
            view.findViewById<TextView>(R.id.drawer_image_empty_text)!!,
            view.findViewById<View>(R.id.contact_support_layout)!!,
            view.findViewById<ImageView>(R.id.contact_support_img)!!,
            view.findViewById<TextView>(R.id.contact_support_text)!!,
            view.findViewById<ImageView>(R.id.drawer_footer)!!
        )
    }
}
