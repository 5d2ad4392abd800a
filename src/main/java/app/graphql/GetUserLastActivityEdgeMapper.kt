package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object GetUserLastActivityEdgeMapper :
    Function1<ResponseReader.ListItemReader, GetCardUsersQuery.CardUser> {
  /**
   * Each list entry is read as a CardUser object by PriceReader2.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GetCardUsersQuery.CardUser {
    return reader.readObject<GetCardUsersQuery.CardUser>(PriceReader2)
  }
}
