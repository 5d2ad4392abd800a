/*
 * Builds UserQueryList from UserQueryList.FIELDS in index order. It reads the required __typename,
 * then Error as a raw string matched against NetworkStatus.rawValue, where an absent value stays
 * null, then the optional QueryList through QueryListMapper.
 */
package app.codec

import invoice.client.NetworkStatus
import com.apollographql.apollo.api.internal.ResponseReader

object UserFilterQueryListMapper : (ResponseReader) -> GetUserFilterQuery.UserQueryList {
  override fun invoke(reader: ResponseReader): GetUserFilterQuery.UserQueryList {
    return GetUserFilterQuery.UserQueryList(
        reader.readString(GetUserFilterQuery.UserQueryList.FIELDS[0])!!,
        reader.readString(GetUserFilterQuery.UserQueryList.FIELDS[1])?.let { rawValue ->
          // Unrecognised values fall back to UNKNOWN
          NetworkStatus.values().find { it.rawValue == rawValue } ?: NetworkStatus.UNKNOWN
        },
        reader.readObject(GetUserFilterQuery.UserQueryList.FIELDS[2], QueryListMapper)
    )
  }
}
