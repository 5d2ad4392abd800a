/*
 * Reads the innermost GetUserFilter object of GetUserFilterQuery. It takes a required __typename
 * string, which throws through !! when null, and the Max value read through DoubleExtractor.
 */
package app.codec

import app.category.DoubleExtractor
import com.apollographql.apollo.api.internal.ResponseReader

object GetUserFilterMapper : (ResponseReader) -> GetUserFilterQuery.GetUserFilter {
  override fun invoke(reader: ResponseReader): GetUserFilterQuery.GetUserFilter {
    return GetUserFilterQuery.GetUserFilter(
        reader.readString(GetUserFilterQuery.GetUserFilter.FIELDS[0])!!,
        DoubleExtractor.fetchDouble(reader, GetUserFilterQuery.GetUserFilter.FIELDS[1])
    )
  }
}
