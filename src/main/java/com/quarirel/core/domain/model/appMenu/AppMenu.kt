/*
 * Models one app menu entry with its order, visibility, id, title, link, icon and item type, and
 * compares entries field by field.
 */
package com.quarirel.core.domain.model.appMenu

import com.quarirel.core.domain.model.IEntityIdentifiable

open class AppMenu : IEntityIdentifiable<AppMenu> {
    var sortOrder: Int =  0
    var visible: Boolean =  false
    var menuId: Int =  -1

    var title: String = ""
    var url: String = ""
    var icon: String = ""
    var itemType: String = "ITEM"

    /**
     * Two entries match only when every field, including menuId, is equal.
     */
    override fun isSameEntity(o: AppMenu): Boolean =
        menuId == o.menuId &&
                title == o.title &&
                sortOrder == o.sortOrder &&
                url == o.url &&
                icon == o.icon &&
                visible == o.visible &&
                itemType == o.itemType

    /**
     * Returns null instead of the interface default, which is getId().
     */
    override fun getKey(entity: AppMenu): Any? = null

    override fun getId(): String = menuId.toString()
}
