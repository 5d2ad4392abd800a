package app.category

import com.apollographql.apollo.api.ResponseField
import json.stream.JsonReader2

/**
 * Filter section of a response: its filters, plus the bounds price_from and price_to.
 */
data class FilterFragment(
    val __typename: String,
    val filters: List<Filter>,
    val price_from: Double,
    val price_to: Double
) {
    data class Filter(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val filterAttributeFragment: FilterAttributeFragment
        ) {
            companion object {
                val FIELDS = arrayOf(ResponseField(ResponseField.FieldType.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList()))
            }
        }

        companion object {
            val FIELDS = arrayOf(ResponseField(ResponseField.FieldType.STRING, "__typename", "__typename", emptyMap(), false, emptyList()), ResponseField(ResponseField.FieldType.STRING, "__typename", "__typename", emptyMap(), false, emptyList()))
        }
    }

    companion object {
        val FIELDS = arrayOf(ResponseField.FACTORY.string("__typename", "__typename", false), ResponseField.FACTORY.list("filters", "filters", null), ResponseField.FACTORY.double("price_from", "price_from", null, false), ResponseField.FACTORY.double("price_to", "price_to", null, false))

        /**
         * Fields are read in FIELDS index order; any null required value throws, so a partial
         * response fails as a whole.
         */
        fun parse(reader: JsonReader2): FilterFragment {
            val __typename = reader.readString(FIELDS[0])!!
            // A null list or a null element throws; an empty list yields an empty filters list.
            val filters = reader.readList(FIELDS[1]) { item ->
                item.readObject(FilterItemReader)
            }!!.map { it!! }
            val price_from = DoubleFields.readDouble(reader, FIELDS[2])
            val price_to = DoubleFields.readDouble(reader, FIELDS[3])

            return FilterFragment(__typename, filters, price_from, price_to)
        }
    }
}
