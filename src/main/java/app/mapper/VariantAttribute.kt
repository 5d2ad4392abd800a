/*
 * A variant attribute value that uses idAttributeValue as its id. isSameEntity compares its shown
 * fields and its optional AttributeChoice.
 */
package app.mapper

import com.quarirel.core.domain.model.IEntityIdentifiable

class VariantAttribute(
    val idAttributeValue: String,
    val value: String,
    val color: Int?,
    val icon: String?,
    val attribute: AttributeChoice? = null
): IEntityIdentifiable<VariantAttribute> {
    val group: String? = null

    override fun getId(): String = idAttributeValue

    /**
     * The id itself is not compared here. When both attributes are null, both safe-call
     * comparisons yield null == null, which counts as a match.
     */
    override fun isSameEntity(other: VariantAttribute): Boolean {
        return other.value == value &&
                other.color == color &&
                other.icon == icon &&
                other.group == group &&
                attribute?.name == other.attribute?.name &&
                attribute?.id == other.attribute?.id
    }
}
