package com.quarirel.mojemetrosk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.quarirel.mojemetrosk.R

/**
 * Binding of navigation_drawer_section_v3: a drawer section's title (written from its holder).
 */
class NavigationDrawerSectionV3Binding(
    private val root: TextView,
    val title: TextView
) : ViewBinding {
    override fun getRoot(): TextView = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.navigation_drawer_section_v3, parent, attachToParent))

        @JvmStatic
        fun bind(view: View) = NavigationDrawerSectionV3Binding(
            view as TextView,
            view
        )
    }
}
