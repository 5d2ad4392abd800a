/*
 * Builds an ItemsWithList from FIELDS by index: the typename, an object read via
 * ItemWithCountMapper and a list read via NodeMapper. A null field or a null list element throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ItemsWithListMapper : Function1<ResponseReader, ItemsWithListQuery.ItemsWithList> {
  override fun invoke(reader: ResponseReader): ItemsWithListQuery.ItemsWithList {
    val __typename = reader.readString(ItemsWithListQuery.ItemsWithList.FIELDS[0])!!
    val itemWithCount =
        reader.readObject(ItemsWithListQuery.ItemsWithList.FIELDS[1], ItemWithCountMapper)!!
    val nodes =
        reader.readList(ItemsWithListQuery.ItemsWithList.FIELDS[2], NodeMapper)!!.map { it!! }
    return ItemsWithListQuery.ItemsWithList(__typename, itemWithCount, nodes)
  }
}
