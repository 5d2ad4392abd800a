/*
 * Holds a menu section's sort order, id, title and icon.
 */
package com.quarirel.core.domain.model.appMenu

class AppMenuSection {
    var sortOrder: Int =  0
    var menuId: Int =  -1
    var title: String = ""
    var icon: String = ""
}
