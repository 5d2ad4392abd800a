/*
 * Holds one attribute value from a GraphQL response, with its parent attribute, and converts it in
 * both directions through Apollo's reader and marshaller APIs. fromReader reads each entry of
 * Mapper.fields by index into a constructor argument and hands the nested attribute to
 * AttributeReader. marshaller writes the same values back at the same indices. Reordering any
 * fields array means updating both directions.
 */
package app.category

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.api.graphql.CustomType
import app.device.NullChecks

data class AttributeValueFragment(
  val __typename: String,
  val id_attribute_value: Int,
  val attribute: Attribute,
  val value: String,
  val icon: String?,
  val color: Any?
) {
  /** Writes the fragment's fields back in the order of fields (Apollo's generated fragments do). */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(fields[0], __typename)
    writer.writeInt(fields[1], id_attribute_value)
    // The nested attribute is written with Attribute.fields rather than the outer array, mirroring
    // how AttributeReader reads it.
    writer.writeObject(fields[2], ResponseFieldMarshaller.invoke { attributeWriter ->
      attributeWriter.writeString(Attribute.fields[0], attribute.__typename)
      attributeWriter.writeInt(Attribute.fields[1], attribute.id_attribute)
      attributeWriter.writeString(Attribute.fields[2], attribute.name)
    })
    writer.writeString(fields[3], value)
    writer.writeString(fields[4], icon)
    // The cast holds because index 5 is created with forCustomType, which yields a
    // CustomTypeField.
    writer.writeCustom(fields[5] as ResponseField.CustomTypeField, color)
  }

  companion object Mapper {
    // Response fields, read by index in fromReader
    @JvmField val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id_attribute_value", "id_attribute_value", null, false, null),
        ResponseField.forObject("attribute", "attribute", null, false, null),
      ResponseField.forString("value", "value", null, false, null),
        ResponseField.forString("icon", "icon", null, true, null),
      ResponseField.forCustomType("color", "color", null, true, CustomType.HEXCOLOR, null))

    fun fromReader(reader: ResponseReader): AttributeValueFragment {
      // Non-nullable strings and the attribute object use !!, so a missing __typename, attribute
      // or value throws NullPointerException instead of building a partial object. icon and color
      // may stay null.
      val typename = reader.readString(fields[0])!!
      val idAttributeValue = NullChecks.getNonNull(reader, fields[1])
      val attribute = reader.readObject(fields[2], AttributeReader)!!
      val value = reader.readString(fields[3])!!
      val icon = reader.readString(fields[4])
      val color = reader.readCustomType<Any>(fields[5] as ResponseField.CustomTypeField)
      return AttributeValueFragment(typename, idAttributeValue, attribute, value, icon, color)
    }

    /**
     * Reads the nested attribute object that readObject at fields[2] passes to it, by index into
     * Attribute.fields.
     */
    object AttributeReader : Function1<ResponseReader, Attribute> {
      override fun invoke(reader: ResponseReader): Attribute {
        val fields = Attribute.fields
        val typename = reader.readString(fields[0])!!
        val idAttribute = NullChecks.getNonNull(reader, fields[1])
        val name = reader.readString(fields[2])!!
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
      @JvmField val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forInt("id_attribute", "id_attribute", emptyMap(), false, emptyList()),
          ResponseField.forString("name", "name", emptyMap(), false, emptyList()))
    }
  }
}
