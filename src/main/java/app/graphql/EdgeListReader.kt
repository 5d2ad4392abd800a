/*
 * Reads a GetCategoryById: FIELDS[0] as a string, FIELDS[1] as a list through
 * BannerCollectionByIdReader; any null throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

val EdgeListReader = { reader: ResponseReader ->
  GetBannerCollectionsByIdQuery.GetCategoryById(
    reader.readString(GetBannerCollectionsByIdQuery.GetCategoryById.FIELDS[0])!!,
    reader.readList(GetBannerCollectionsByIdQuery.GetCategoryById.FIELDS[1], BannerCollectionByIdReader)!!.map { it!! }
  )
}
