/*
 * An open id-and-name pair, which VariantAttribute.isSameEntity compares by both fields.
 */
package app.mapper

open class AttributeChoice(
    val id: Int,
    val name: String
)
