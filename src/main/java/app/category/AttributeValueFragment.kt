package app.category

import q3.p_2
import json.stream.l_2
import app.api.graphql.CustomType
import util.getNonNull

data class AttributeValueFragment(
  val __typename: String,
  val id_attribute_value: Int,
  val attribute: Attribute,
  val value: String,
  val icon: String?,
  val color: Any?
) {
  companion object Mapper {
    // Response fields, read by index in fromReader
    @JvmField val fields: Array<p_2> = arrayOf(
        p_2.g.h("__typename", "__typename", false),
      p_2.g.e("id_attribute_value", "id_attribute_value", null, false, null),
        p_2.g.g("attribute", "attribute", null, false),
      p_2.g.h("value", "value", false),
        p_2.g.h("icon", "icon", true),
      p_2.g.b("color", "color", null, true, CustomType.HEXCOLOR))

    /**
     * Indices must match the fields order above; each !! turns a null required value into
     * NullPointerException.
     */
    fun fromReader(reader: l_2): AttributeValueFragment {
      val typename = reader.c(fields[0])!!
      val idAttributeValue = reader.getNonNull(fields[1])
      val attribute = reader.h(fields[2], AttributeReader)!!
      val value = reader.c(fields[3])!!
      // No !! here: icon is declared nullable, so an absent value stays null.
      val icon = reader.c(fields[4])
      // The cast throws ClassCastException unless entry 5 stays the HEXCOLOR field; color is kept
      // untyped as Any?.
      val color = reader.d<Any>(fields[5] as p_2.d_2)
      return AttributeValueFragment(typename, idAttributeValue, attribute, value, icon, color)
    }

    object AttributeReader : Function1<l_2, Attribute> {
      override fun invoke(reader: l_2): Attribute {
        // Shadows the outer fields, so indices 0 to 2 refer to Attribute's own entries.
        val fields = Attribute.fields
        val typename = reader.c(fields[0])!!
        val idAttribute = reader.getNonNull(fields[1])
        val name = reader.c(fields[2])!!
        return Attribute(typename, idAttribute, name)
      }
    }
  }
  data class Attribute(
    val __typename: String,
    val id_attribute: Int,
    val name: String
  ) {
    companion object {
      @JvmField val fields: Array<p_2> = arrayOf(
          p_2(p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        p_2(p_2.e_2.INT, "id_attribute", "id_attribute", emptyMap(), false, emptyList()),
          p_2(p_2.e_2.STRING, "name", "name", emptyMap(), false, emptyList()))
    }
  }
}
