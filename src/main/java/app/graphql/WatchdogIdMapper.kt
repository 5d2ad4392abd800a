/*
 * Builds GetGalveTraQuery.PageInfo from typename and totalResults. Only typename goes through !!,
 * so a missing count is passed on as null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object WatchdogIdMapper : Function1<ResponseReader, Any> {
  override fun invoke(reader: ResponseReader): Any {
    val fields = GetGalveTraQuery.PageInfo.FIELDS
    val typename = reader.readString(fields[0])!!
    val totalResults = reader.readInt(fields[1])
    return GetGalveTraQuery.PageInfo(typename, totalResults)
  }
}
