package app.drawer.ui

/**
 * The drawer's header, the first of them the default that DrawerHeaderConfig takes.
 */
enum class DrawerHeaderVariant { DEFAULT, CUSTOM, ESHOP }

/**
 * The layout of the drawer's item rows.
 */
enum class NavigationMenuItemStyle { DEFAULT, V2, V3 }

/**
 * The layout of the drawer's section rows.
 */
enum class NavigationMenuSectionStyle { DEFAULT, V2, V3 }
