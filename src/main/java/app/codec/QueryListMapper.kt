/*
 * Reads the QueryList level of GetUserFilterQuery. It takes a required __typename string, then the
 * GetUserFilter object, which GetUserFilterMapper builds and is then cast.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object QueryListMapper : (ResponseReader) -> GetUserFilterQuery.QueryList {
  override fun invoke(reader: ResponseReader): GetUserFilterQuery.QueryList {
    return GetUserFilterQuery.QueryList(
        reader.readString(GetUserFilterQuery.QueryList.FIELDS[0])!!,
        reader.readObject(GetUserFilterQuery.QueryList.FIELDS[1], GetUserFilterMapper) as GetUserFilterQuery.GetUserFilter
    )
  }
}
