/*
 * Shopping list row state compared in three ways: getId gives identity, isSameEntity compares
 * content field by field, and getKey reports changes in the mutable selected and note fields.
 */
package caldazo.model

import app.mapper.Price
import app.mapper.VariantAttribute
import app.media4.ElasticMedia
import com.quarirel.core.domain.model.IEntityIdentifiable

class ShoppingListItemState(

    @get:JvmName("id") val id: String,

    val name: String,

    val code: String,

    val checked: Boolean,

    val items: List<Price>,

    val tags: List<VariantAttribute>,

    val details: ElasticMedia?

) : IEntityIdentifiable<ShoppingListItemState> {

    var selected = false

    var note: String? = null

    override fun getId(): String {
        return id
    }

    /**
     * Returns true only when selected or note differ from other, otherwise null, so a change in
     * name, checked, items or any other field yields no key here.
     */
    override fun getKey(other: ShoppingListItemState): Any? {
        return if (other.selected != selected || other.note != note) true else null
    }

    override fun isSameEntity(other: ShoppingListItemState): Boolean {
        // Prices are compared position by position on the listed fields instead of equals, so the
        // same prices in another order count as different; a size mismatch fails before any
        // element is read.
        val equalItems = items.size == other.items.size && items.indices.all {
            items[it].priceType == other.items[it].priceType &&
                items[it].unitTax == other.items[it].unitTax &&
                items[it].unit == other.items[it].unit &&
                items[it].munitTax == other.items[it].munitTax &&
                items[it].munit == other.items[it].munit &&
                items[it].packTax == other.items[it].packTax &&
                items[it].pack == other.items[it].pack &&
                items[it].validityFrom == other.items[it].validityFrom &&
                items[it].validityTo == other.items[it].validityTo
        }
        val equalTags = tags.size == other.tags.size && tags.indices.all {
            tags[it].idAttributeValue == other.tags[it].idAttributeValue &&
                tags[it].value == other.tags[it].value &&
                tags[it].color == other.tags[it].color &&
                tags[it].icon == other.tags[it].icon &&
                tags[it].group == other.tags[it].group
        }
        // Unlike getKey, this also includes selected and note, so a row whose note changed is not
        // the same entity.
        return id == other.id &&
            name == other.name &&
            code == other.code &&
            checked == other.checked &&
            selected == other.selected &&
            note == other.note &&
            details == other.details &&
            equalItems &&
            equalTags
    }
}
