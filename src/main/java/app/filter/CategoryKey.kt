/*
 * Pairs a media entry with its list position to form an identifiable key for list items.
 */
package app.filter

import com.quarirel.core.domain.model.IEntityIdentifiable
import app.search.MediaEntry

class CategoryKey(val category: MediaEntry, val position: Int) : IEntityIdentifiable<CategoryKey> {
    override fun isSameEntity(o: CategoryKey): Boolean {
        // The same entry at another position counts as a different entity, although getId ignores
        // the position.
        return category.isSameEntity(o.category) && position == o.position
    }

    override fun getChangePayload(other: CategoryKey): Any? = null

    override fun getId(): String = category.getId()
}
