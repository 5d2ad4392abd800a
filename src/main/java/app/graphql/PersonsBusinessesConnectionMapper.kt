/*
 * Builds GetPersonsByCatIdAndBusinessIdsQuery.PersonsBusinessesConnection from its __typename, a
 * pageInfo read by ParentMapper, and an edges list whose items UserReader reads. Each field is
 * taken by index from FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object PersonsBusinessesConnectionMapper :
    Function1<ResponseReader, GetPersonsByCatIdAndBusinessIdsQuery.PersonsBusinessesConnection> {
  override fun invoke(reader: ResponseReader): GetPersonsByCatIdAndBusinessIdsQuery.PersonsBusinessesConnection {
    // Every field is required: a null typename, pageInfo or list throws. map { it!! } rejects any
    // null item and leaves an empty list empty.
    return GetPersonsByCatIdAndBusinessIdsQuery.PersonsBusinessesConnection(
        __typename = reader.readString(
            GetPersonsByCatIdAndBusinessIdsQuery.PersonsBusinessesConnection.FIELDS[0])!!,
        pageInfo = reader.readObject<GetPersonsByCatIdAndBusinessIdsQuery.PageInfo>(
            field = GetPersonsByCatIdAndBusinessIdsQuery.PersonsBusinessesConnection.FIELDS[1],
            block = ParentMapper)!!,
        edges = reader.readList<GetPersonsByCatIdAndBusinessIdsQuery.Edge>(
            field = GetPersonsByCatIdAndBusinessIdsQuery.PersonsBusinessesConnection.FIELDS[2],
            block = UserReader)!!.map { it!! }
    )
  }
}
