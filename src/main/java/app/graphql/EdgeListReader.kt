package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A null typename, list or list entry throws NullPointerException here.
 */
val EdgeListReader = { reader: ResponseReader ->
  BannerCollectionsQuery2.GetCategoryById(
    reader.readString(BannerCollectionsQuery2.GetCategoryById.FIELDS[0])!!,
    reader.readList(BannerCollectionsQuery2.GetCategoryById.FIELDS[1], BannerCollection2Reader)!!.map { it!! }
  )
}
