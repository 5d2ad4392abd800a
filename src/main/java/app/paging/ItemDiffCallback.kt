/*
 * DiffUtil callback for paged lists of identifiable entities. Items match by id, contents match by
 * isSameEntity, and getKey on the old item supplies the change payload.
 */
package app.paging

import androidx.recyclerview.widget.DiffUtil
import com.quarirel.core.domain.model.IEntityIdentifiable

class ItemDiffCallback<T : IEntityIdentifiable<T>>(val variant: Int = 0) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.getId() == newItem.getId()
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.isSameEntity(newItem)
    }

    /**
     * DiffUtil calls this only for items with the same id whose contents differ.
     */
    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        return oldItem.getKey(newItem)
    }
}
