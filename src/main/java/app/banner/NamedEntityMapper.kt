package app.banner

import app.category.BravaRixFragment
import media.model.NamedEntity

/**
 * A banner collection as the list item that the banner screens read: its id, its
 * display title (else its name) and its number of banners. Written from DataClient's callers.
 */
object NamedEntityMapper {
    fun toNamedEntity(collection: BravaRixFragment): NamedEntity = NamedEntity(
        entityId = collection.id_collection,
        label = collection.display_title ?: collection.name,
        name = collection.name,
        count = collection.bannerConnection.pageInfo.itemCount
    )
}
