/*
 * Reads a PageInfo for GetPersonsByCatIdAndBusinessIdsQuery. __typename is required and throws if
 * missing, while itemCount stays null when the response omits it.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

public object ParentMapper : Function1<ResponseReader, GetPersonsByCatIdAndBusinessIdsQuery.PageInfo> {
  public override fun invoke(reader: ResponseReader): GetPersonsByCatIdAndBusinessIdsQuery.PageInfo {
    val FIELDS = GetPersonsByCatIdAndBusinessIdsQuery.PageInfo.FIELDS
    val __typename = reader.readString(FIELDS[0])!!
    val itemCount = reader.readInt(FIELDS[1])
    return GetPersonsByCatIdAndBusinessIdsQuery.PageInfo(__typename = __typename, itemCount =
        itemCount)
  }
}
