/*
 * Builds GetUserLastActivityQuery.GetUser from __typename and the lastActivityConnection object,
 * which is parsed by CatalogAdapter. A null from either read throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object GetUserNodeMapper : Function1<ResponseReader, GetUserLastActivityQuery.GetUser> {
  override fun invoke(reader: ResponseReader): GetUserLastActivityQuery.GetUser {
    return GetUserLastActivityQuery.GetUser(
        __typename = reader.readString(GetUserLastActivityQuery.GetUser.FIELDS[0])!!,
        lastActivityConnection = reader.readObject<GetUserLastActivityQuery.LastActivityConnection>(
            GetUserLastActivityQuery.GetUser.FIELDS[1], CatalogAdapter)!!
    )
  }
}
