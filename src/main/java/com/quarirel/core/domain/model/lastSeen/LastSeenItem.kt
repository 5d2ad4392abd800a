/*
 * Records a seen item by its id, timestamp and seen type. It serves as an Item and an ArticleItem
 * and is compared field by field.
 */
package com.quarirel.core.domain.model.lastSeen

import com.quarirel.core.domain.model.IEntityIdentifiable
import com.quarirel.core.domain.model.Item
import article.ArticleItem

class LastSeenItem : Item, IEntityIdentifiable<LastSeenItem>, ArticleItem {
    var timestamp: Long = 0
    override var itemId: String = "-1"
    var seenType: String = ""

    override fun isSameEntity(o: LastSeenItem): Boolean =
        timestamp == o.timestamp &&
                itemId == o.itemId &&
                seenType == o.seenType

    override fun getId(): String = itemId
    /**
     * The null key overrides the default, which would return itemId.
     */
    override fun getKey(entity: LastSeenItem): Any? = null
}
