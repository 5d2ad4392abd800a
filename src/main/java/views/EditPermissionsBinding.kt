package views

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.quarirel.mojemetrosk.R

/**
 * Binding of edit_permissions_activity: the toolbar, the title and one row (a title and a switch) for each of a
 * shopping list's permissions, adding, removing and sharing (written from EditPermissionsActivity: the class was missing).
 */
class EditPermissionsBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    /** One permission's row (layout permission_row). */
    class Row(row: View) {
        val permissionTitle: TextView = row.findViewById<TextView>(R.id.permission_title)!!
        val permissionSwitch: SwitchCompat = row.findViewById<SwitchCompat>(R.id.permission_switch)!!
    }

    val toolbar: Toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)!!
    val userPermissionsTitle: TextView = rootView.findViewById<TextView>(R.id.user_permissions_title)!!
    val addPermission = Row(rootView.findViewById<View>(R.id.add_permission)!!)
    val deletePermission = Row(rootView.findViewById<View>(R.id.delete_permission)!!)
    val sharePermission = Row(rootView.findViewById<View>(R.id.share_permission)!!)

    companion object {
        fun inflate(inflater: LayoutInflater) =
            EditPermissionsBinding(inflater.inflate(R.layout.edit_permissions_activity, null, false))
    }
}
