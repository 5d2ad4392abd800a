/*
 * Reads card-user list items. GetUserLastActivityEdgeMapper opens each list element as an object
 * and hands it to PriceReader2, which builds a GetCardUsersQuery.CardUser from six required
 * fields.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object GetUserLastActivityEdgeMapper :
    Function1<ResponseReader.ListItemReader, GetCardUsersQuery.CardUser> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetCardUsersQuery.CardUser {
    return reader.readObject<GetCardUsersQuery.CardUser>(PriceReader2)
  }
}

/** One card user, every field required (GetUserLastActivityEdgeMapper names it; no file held it). */
object PriceReader2 : (ResponseReader) -> GetCardUsersQuery.CardUser {
  override fun invoke(reader: ResponseReader): GetCardUsersQuery.CardUser {
    val fields = GetCardUsersQuery.CardUser.FIELDS
    // The arguments are positional, so FIELDS indices 0 to 5 must line up with the constructor's
    // parameter order; index 1 is read as an Int and every other index as a String.
    return GetCardUsersQuery.CardUser(reader.readString(fields[0])!!, reader.readInt(fields[1])!!, reader.readString(fields[2])!!,
        reader.readString(fields[3])!!, reader.readString(fields[4])!!, reader.readString(fields[5])!!)
  }
}
