/*
 * Reads a ChildrenConnection from RESPONSE_FIELDS by index: the typename, a pageInfo object
 * through BonusAvailableAmountReader and an edge list through LinkAdapter. Every value is
 * required, so a null field or a null list element throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ListWrapperMapper : Function1<ResponseReader, GetCategoryByIdQuery.ChildrenConnection> {
  override fun invoke(reader: ResponseReader): GetCategoryByIdQuery.ChildrenConnection {
    val __typename = reader.readString(GetCategoryByIdQuery.ChildrenConnection.RESPONSE_FIELDS[0])!!
    val pageInfo = reader.readObject(GetCategoryByIdQuery.ChildrenConnection.RESPONSE_FIELDS[1], BonusAvailableAmountReader)!!
    val edge = reader.readList(GetCategoryByIdQuery.ChildrenConnection.RESPONSE_FIELDS[2], LinkAdapter)!!
        .map { it!! }
    return GetCategoryByIdQuery.ChildrenConnection(__typename, pageInfo, edge)
  }
}
