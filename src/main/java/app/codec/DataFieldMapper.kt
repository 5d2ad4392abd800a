/*
 * Builds the operation's Data root by reading its single UserQueryList object at Data.FIELDS[0]
 * through UserFilterQueryListMapper and wrapping the cast result.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<GetUserFilterQuery.Data> {
  override fun map(responseReader: ResponseReader): GetUserFilterQuery.Data {
    val userQueryList = responseReader.readObject(
        GetUserFilterQuery.Data.FIELDS[0],
        UserFilterQueryListMapper
    ) as GetUserFilterQuery.UserQueryList
    return GetUserFilterQuery.Data(userQueryList)
  }
}
