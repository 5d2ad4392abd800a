package app.drawer.ui

import com.quarirel.mojemetrosk.R

/**
 * Every field has a default, so DrawerHeaderConfig() is valid.
 */
class DrawerHeaderConfig(
    val secondaryColorAttr: Int = R.attr.secondary,
    val menuItemSelectedViewHolder: Int = 1,
    val menuSectionSelectedViewHolder: Int = 1,
    val drawerHeaderVariant: Int = 1,
    val contactSupportEmail: String = ""
)
