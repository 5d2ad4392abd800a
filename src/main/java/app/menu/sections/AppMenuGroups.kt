/*
 * Holds menu sections and menus together as one value, which is what loadHomeFeed returns.
 */
package app.menu.sections

import com.quarirel.core.domain.model.appMenu.AppMenu
import com.quarirel.core.domain.model.appMenu.AppMenuSection

class AppMenuGroups(
    val sections: List<AppMenuSection>,
    val menus: List<AppMenu>
)
