package caldazo.model

import app.mapper.Price
import app.mapper.VariantAttribute
import app.media4.ElasticMedia
import com.quarirel.core.domain.model.IEntityIdentifiable

class ShoppingListItemState(

    private val id: String,

    val name: String,

    val code: String,

    val checked: Boolean,

    val items: List<Price>,

    val tags: List<VariantAttribute>,

    val details: ElasticMedia

) : IEntityIdentifiable<ShoppingListItemState> {

    /**
     * Mutable state kept outside the constructor and included in the comparisons below.
     */
    var selected = false

    var note: String? = null

    override fun getId(): String {
        return id
    }

    /**
     * Returns true when selection or note differ, otherwise null, so only these two mutable fields
     * produce a key.
     */
    override fun getKey(other: ShoppingListItemState): Any? {
        return if (other.selected != selected || other.note != note) true else null
    }

    override fun isSameEntity(other: ShoppingListItemState): Boolean {
        // Prices are compared field by field in list order, so the same prices in another order
        // count as different.
        val equalItems = items.size == other.items.size && items.indices.all {
            items[it].type == other.items[it].type &&
                items[it].netPrice == other.items[it].netPrice &&
                items[it].grossPrice == other.items[it].grossPrice &&
                items[it].netUnitPrice == other.items[it].netUnitPrice &&
                items[it].grossUnitPrice == other.items[it].grossUnitPrice &&
                items[it].vatRate == other.items[it].vatRate &&
                items[it].quantity == other.items[it].quantity &&
                items[it].currency == other.items[it].currency &&
                items[it].unit == other.items[it].unit
        }
        // Tags must match in size, order and every listed field.
        val equalTags = tags.size == other.tags.size && tags.indices.all {
            tags[it].id == other.tags[it].id &&
                tags[it].value == other.tags[it].value &&
                tags[it].rank == other.tags[it].rank &&
                tags[it].unit == other.tags[it].unit &&
                tags[it].group == other.tags[it].group
        }
        // Includes selected and note, so toggling either makes two states with the same id differ.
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
