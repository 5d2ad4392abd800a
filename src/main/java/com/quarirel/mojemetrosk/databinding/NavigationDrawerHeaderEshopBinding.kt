package com.quarirel.mojemetrosk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.quarirel.mojemetrosk.R

/**
 * Binding of navigation_drawer_header_eshop: the user's picture and name, the profile and log-in texts
 * (written from DrawerHeaderEshopFragment).
 */
class NavigationDrawerHeaderEshopBinding(
    private val root: LinearLayout,
    val headerUserAvatar: ImageView,
    val headerUserName: TextView,
    val headerShowProfile: TextView,
    val headerLogIn: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.navigation_drawer_header_eshop, parent, attachToParent))

        @JvmStatic
        fun bind(view: View) = NavigationDrawerHeaderEshopBinding(
            view as LinearLayout,
            view.findViewById<ImageView>(R.id.header_user_avatar)!!,
            view.findViewById<TextView>(R.id.header_user_name)!!,
            view.findViewById<TextView>(R.id.header_show_profile)!!,
            view.findViewById<TextView>(R.id.header_log_in)!!
        )
    }
}
