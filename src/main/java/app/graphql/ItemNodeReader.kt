/*
 * Builds a GetBannerCountByIdQuery.Node by field index: __typename, an int id stored as
 * categoryId, name, and businessesMetadata read through ScheduleItemAdapter. Each !! throws if its
 * field is null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ItemNodeReader : (ResponseReader) -> GetBannerCountByIdQuery.Node {
  override fun invoke(reader: ResponseReader): GetBannerCountByIdQuery.Node {
    val responseFields = GetBannerCountByIdQuery.Node.FIELDS
    val __typename = reader.readString(responseFields[0])!!
    val id = reader.readInt(responseFields[1])!!
    val name = reader.readString(responseFields[2])!!
    val businessesMetadata = reader.readObject(responseFields[3], ScheduleItemAdapter)!!

    return GetBannerCountByIdQuery.Node(
      typename = __typename,
      categoryId = id,
      name = name,
      businessesMetadata = businessesMetadata
    )
  }
}
