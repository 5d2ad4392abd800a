/*
 * Bundles drawer header settings as read-only values, each with a default so callers override only
 * what differs: a color attribute, menu styles, variant and support email.
 */
package app.drawer.ui

import com.quarirel.mojemetrosk.R

class DrawerHeaderConfig(
    val secondaryColorAttr: Int = R.attr.secondary,
    val menuItemSelectedViewHolder: NavigationMenuItemStyle = NavigationMenuItemStyle.DEFAULT,
    val menuSectionSelectedViewHolder: NavigationMenuSectionStyle = NavigationMenuSectionStyle.DEFAULT,
    val drawerHeaderVariant: DrawerHeaderVariant = DrawerHeaderVariant.DEFAULT,
    val contactSupportEmail: String = ""
)
