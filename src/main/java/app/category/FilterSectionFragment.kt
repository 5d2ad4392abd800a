/*
 * Holds a section of filters from a GraphQL response, where the filters field is requested with
 * priceFrom and priceTo arguments bound to query variables. read walks the list and builds each
 * Filter from its __typename and a FilterAttributeFragment made from the same item reader.
 * marshaller reverses this: it writes each item's __typename and then lets the nested fragment's
 * own marshaller write into that item's writer. The Filter and Fragments wrappers keep that
 * fragment together with the type name.
 */
package app.category

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
public class FilterSectionFragment(
  public val __typename: String,
  public val filters: List<Filter>,
) {
  public override fun toString(): String = "FilterSectionFragment(__typename=${this.__typename}, filters=${this.filters})"

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    return other is FilterSectionFragment && this.__typename == other.__typename && this.filters ==
        other.filters
  }

  public override fun hashCode(): Int {
    var __result = this.__typename.hashCode()
    __result = 31 * __result + this.filters.hashCode()
    return __result
  }

  /**
   * One list item: its type name plus the fragment data spread into the same object.
   */
  public class Filter(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public override fun toString(): String = "Filter(__typename=${this.__typename}, fragments=${this.fragments})"

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      return other is Filter && this.__typename == other.__typename && this.fragments == other.fragments
    }

    public override fun hashCode(): Int {
      var __result = this.__typename.hashCode()
      __result = 31 * __result + this.fragments.hashCode()
      return __result
    }

    /**
     * Has a single member, so equality and hashing reduce to that fragment's own.
     */
    public class Fragments(
      public val filterAttributeFragment: FilterAttributeFragment,
    ) {
      public override fun toString(): String = "Fragments(filterAttributeFragment=${this.filterAttributeFragment})"

      public override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        return other is Fragments && this.filterAttributeFragment == other.filterAttributeFragment
      }

      public override fun hashCode(): Int = this.filterAttributeFragment.hashCode()

      public companion object {
        public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename",
              emptyList()),
        )
      }
    }

    public companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf(), false,
            emptyList()),
        ResponseField.forString("__typename", "__typename", mapOf(), false,
            emptyList()),
      )
    }
  }

  public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    // A null list writes no items. Otherwise each filter becomes one object whose fields are
    // written first by this writer and then by the fragment marshaller.
    writer.writeList(FIELDS[1], filters) { items, listItemWriter ->
      items?.forEach { filter ->
        listItemWriter.writeObject(ResponseFieldMarshaller.invoke { filterWriter ->
          filterWriter.writeString(Filter.FIELDS[0], filter.__typename)
          // The fragment writes into filterWriter, the current item's writer, so its fields land
          // inside the same list element as __typename.
          filter.fragments.filterAttributeFragment.marshaller().marshal(filterWriter)
        })
      }
    }
  }

  public companion object {
    /**
     * The argument map passes variable references by name, so the values come from the executing
     * query's priceFrom and priceTo variables.
     */
    public val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", mapOf(), false,
          emptyList()),
      ResponseField.forList("filters", "filters", mapOf(
            "priceFrom" to mapOf(
                "kind" to "Variable",
                "variableName" to "priceFrom",
            ),
            "priceTo" to mapOf(
                "kind" to "Variable",
                "variableName" to "priceTo",
            ),
          ), false,
          emptyList()),
    )

    /**
     * A missing filters list or any null item throws through !!, while an empty list yields a
     * section with no filters.
     */
    public fun read(reader: ResponseReader): FilterSectionFragment = FilterSectionFragment(
      __typename = reader.readString(FIELDS[0])!!,
      filters = reader.readList<Filter>(FIELDS[1]) { reader ->
        reader.readObject<Filter> { reader ->
          Filter(
            __typename = reader.readString(Filter.FIELDS[0])!!,
            fragments = Filter.Fragments(
                filterAttributeFragment = FilterAttributeFragment(reader)
            ),
          )
        }
      }!!.map { it!! },
    )
  }

}
