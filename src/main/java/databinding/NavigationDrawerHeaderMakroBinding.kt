package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.quarirel.mojemetrosk.R

/**
 * Binding of navigation_drawer_header_makro: the user's picture and name (written from its fragment).
 */
class NavigationDrawerHeaderMakroBinding(
    private val root: LinearLayout,
    val drawerMenuProfilePicture: ImageView,
    val drawerMenuUserName: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.navigation_drawer_header_makro, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View) = NavigationDrawerHeaderMakroBinding(
            view as LinearLayout,
            view.findViewById<ImageView>(R.id.drawer_menu_profile_picture)!!,
            view.findViewById<TextView>(R.id.drawer_menu_user_name)!!
        )
    }
}
