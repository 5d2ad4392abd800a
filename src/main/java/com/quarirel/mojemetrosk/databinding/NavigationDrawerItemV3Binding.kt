package com.quarirel.mojemetrosk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.quarirel.mojemetrosk.R

/**
 * Binding of navigation_drawer_item_v3: a drawer item's icon and label, its badge and count
 * (written from NavigationMenuItemViewHolderV3).
 */
class NavigationDrawerItemV3Binding(
    private val root: FrameLayout,
    val icon: ImageView,
    val title: TextView,
    val badgeContainer: FrameLayout,
    val badgeCount: TextView
) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.navigation_drawer_item_v3, parent, attachToParent))

        @JvmStatic
        fun bind(view: View) = NavigationDrawerItemV3Binding(
            view as FrameLayout,
            view.findViewById<ImageView>(R.id.menu_item_icon)!!,
            view.findViewById<TextView>(R.id.menu_item_text)!!,
            view.findViewById<FrameLayout>(R.id.menu_item_badge)!!,
            view.findViewById<TextView>(R.id.menu_item_badge_number)!!
        )
    }
}
