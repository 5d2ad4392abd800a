/*
 * Holds a filter set with a price range and converts it to and from Apollo response fields. parse
 * reads the four top-level fields in FIELDS order and turns each filters element into a Filter
 * through FilterItemReader, which nests a FilterAttributeFragment. marshaller writes the same
 * FIELDS indices in the same order, so FIELDS is the layout both directions depend on.
 */
package app.category

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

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
                val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
            }
        }

        companion object {
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))
        }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        // Each Filter becomes its own object in the list, so two filters yield two list entries.
        writer.writeList(FIELDS[1], filters) { items, listItemWriter ->
            items?.forEach { filter ->
                listItemWriter.writeObject(ResponseFieldMarshaller.invoke { filterWriter ->
                    filterWriter.writeString(Filter.FIELDS[0], filter.__typename)
                    // The attribute fragment marshals into the same filterWriter, so its fields
                    // sit beside the filter's __typename in one object instead of a nested one.
                    filter.fragments.filterAttributeFragment.marshaller().marshal(filterWriter)
                })
            }
        }
        writer.writeDouble(FIELDS[2], price_from)
        writer.writeDouble(FIELDS[3], price_to)
    }

    companion object {
        val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("filters", "filters", null, false, null), ResponseField.forDouble("price_from", "price_from", null, false, null), ResponseField.forDouble("price_to", "price_to", null, false, null))

        fun parse(reader: ResponseReader): FilterFragment {
            val __typename = reader.readString(FIELDS[0])!!
            // The !! after readList throws if the list is absent, and map { it!! } throws on any
            // null element, so filters never holds nulls.
            val filters = reader.readList(FIELDS[1]) { item ->
                item.readObject(FilterItemReader)
            }!!.map { it!! }
            val price_from = reader.readDouble(FIELDS[2])!!
            val price_to = reader.readDouble(FIELDS[3])!!

            // Arguments are positional in constructor order, and price_from and price_to are both
            // Double, so swapping them would still compile.
            return FilterFragment(__typename, filters, price_from, price_to)
        }
    }
}
