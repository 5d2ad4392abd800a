/*
 * Builds a GetUserLastActivityQuery.Edge from a required string in slot 0 and a required object in
 * slot 1, read with FilterAttributeReader. Either value being null throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
object  BonusDataReader    :Function1<ResponseReader, GetUserLastActivityQuery.Edge> {
    override fun invoke(reader: ResponseReader): GetUserLastActivityQuery.Edge {
        var field = GetUserLastActivityQuery.Edge.FIELDS;
        return GetUserLastActivityQuery.Edge(reader.readString(field[0])!!,
            reader.readObject(field[1],FilterAttributeReader)!!,
        )
    }
}
