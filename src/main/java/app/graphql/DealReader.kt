/*
 * Builds one PersonsByCategoryQuery.Edge from its __typename and its node, which is read by
 * PersonsByCategoryNodeMapper; if either is missing, `!!` throws NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object DealReader : Function1<ResponseReader, PersonsByCategoryQuery.Edge> {
    override fun invoke(reader: ResponseReader): PersonsByCategoryQuery.Edge =
        PersonsByCategoryQuery.Edge(
            typename = reader.readString(PersonsByCategoryQuery.Edge.FIELDS[0])!!,
            node = reader.readObject(PersonsByCategoryQuery.Edge.FIELDS[1], PersonsByCategoryNodeMapper)!!
        )
}
