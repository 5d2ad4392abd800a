/*
 * Carries one filter attribute with its list of selectable values, and converts it in both
 * directions against Apollo's response reader and writer. Reading goes through the companion's
 * invoke, which pulls fields by FIELDS index and rebuilds the enum from its raw string. Writing
 * goes through marshaller(), which walks the same indexes and hands each list item's body to
 * FilterAttributeValueFragment's own marshaller. Both directions depend on FIELDS keeping its
 * order, and a null in any required field raises a NullPointerException through !!.
 */
package app.category

import app.type.FilterAttributeType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class FilterAttributeFragment(
    val __typename: String,
    val id_attribute: Int,
    val name: String,
    val order: Int,
    val type: FilterAttributeType,
    val filterValues: List<FilterValue>
) {
    data class FilterValue(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val filterAttributeValueFragment: FilterAttributeValueFragment
        ) {
            companion object FilterValueFragmentsCompanion {
                val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = listOf()
                    )
                )
            }
        }

        companion object FilterValueCompanion {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = mapOf(),
                    optional = false,
                    conditions = listOf()
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = mapOf(),
                    optional = false,
                    conditions = listOf()
                )
            )
        }
    }

    /**
     * Writes indexes 0 to 5 in order. In the list callback, each item becomes a nested object
     * holding its typename under FilterValue.FIELDS[0]. The fragment's own fields are then written
     * into that same nested writer, so they sit next to the typename instead of under a sub-key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeInt(FIELDS[1], id_attribute)
        writer.writeString(FIELDS[2], name)
        writer.writeInt(FIELDS[3], order)
        // The enum is written as its rawValue string, which is the same form the reader matches on
        // when it rebuilds the constant.
        writer.writeString(FIELDS[4], type.rawValue)
        writer.writeList(FIELDS[5], filterValues) { values, listItemWriter ->
            values?.forEach { value ->
                listItemWriter.writeObject(ResponseFieldMarshaller.invoke { valueWriter ->
                    valueWriter.writeString(FilterValue.FIELDS[0], value.__typename)
                    value.fragments.filterAttributeValueFragment.marshaller().marshal(valueWriter)
                })
            }
        }
    }

    companion object FilterAttributeFragmentMapper {
        /**
         * Reads the fields in FIELDS order, 0 to 5. Each !! turns a missing required value into a
         * NullPointerException rather than a partly filled object.
         */
        operator fun invoke(reader: ResponseReader): FilterAttributeFragment {
            val it = reader
            val _typename = it.readString(FIELDS[0])!!
            val _idAttribute = it.readInt(FIELDS[1])!!
            val _name = it.readString(FIELDS[2])!!
            val _order = it.readInt(FIELDS[3])!!
            // The raw string is compared with each constant's rawValue. The fallback index 2 needs
            // the enum to have at least three constants, or the lookup throws
            // ArrayIndexOutOfBoundsException.
            val _rawType = it.readString(FIELDS[4])!!
            // An unrecognised raw value falls back to the last constant
            val _type = FilterAttributeType.values().firstOrNull { it.rawValue == _rawType }
                ?: FilterAttributeType.values()[2]
            // Each list item is read as an object with PriceFragmentReader. The list and every
            // item in it are required, so a null at either level throws.
            return FilterAttributeFragment(_typename, _idAttribute, _name, _order, _type,
                    it.readList(FIELDS[5]) { it.readObject(PriceFragmentReader) }!!.map { it!! })
        }

        /**
         * Both marshaller() and invoke use these positions, and filterValues is declared as a
         * required list.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id_attribute", "id_attribute", null, false, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forInt("order", "order", null, false, null),
            ResponseField.forEnum("type", "type", null, false, null),
            ResponseField.forList("filterValues", "filterValues", null, false, null)
        )
    }
}
