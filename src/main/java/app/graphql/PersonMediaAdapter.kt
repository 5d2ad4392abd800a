/*
 * Builds a GetCategoryById from the string at FIELDS[0] and the object at FIELDS[1] as mapped by
 * FilterByCategoryIdEsFilterMapper. A null from either read throws at !!.
 */
package app.graphql

import app.graphql.GetFilterByCategoryIdQuery.GetCategoryById
import com.apollographql.apollo.api.internal.ResponseReader

object PersonMediaAdapter : Function1<ResponseReader, GetFilterByCategoryIdQuery.GetCategoryById> {
  override fun invoke(reader: ResponseReader): GetFilterByCategoryIdQuery.GetCategoryById {
    return GetFilterByCategoryIdQuery.GetCategoryById(
            reader.readString(GetCategoryById.FIELDS[0])!!,
            reader.readObject(GetCategoryById.FIELDS[1], FilterByCategoryIdEsFilterMapper)!!)
  }
}
