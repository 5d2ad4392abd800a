/*
 * Builds a GetPersonsByCatIdAndBusinessIdsQuery.Edge from a response reader. Field 0 is read as a
 * string and field 1 as an object through previewPersonNodeReader, and a null in either throws
 * NullPointerException at !!.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
object BadgeAdapter : Function1<ResponseReader, GetPersonsByCatIdAndBusinessIdsQuery.Edge> {
    override fun invoke(responseReader: ResponseReader): GetPersonsByCatIdAndBusinessIdsQuery.Edge {
        val reader = responseReader
        val fields = GetPersonsByCatIdAndBusinessIdsQuery.Edge.FIELDS
        return GetPersonsByCatIdAndBusinessIdsQuery.Edge(
            reader.readString(fields[0])!!,
            reader.readObject(fields[1], previewPersonNodeReader)!!
        )
    }
}
