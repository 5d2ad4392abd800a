/*
 * Builds a ChildrenConnection: the typename string, page info through PageInfoMapper, and a list
 * whose elements go through CategoryMapper. A null field, mapper result or list element throws
 * NullPointerException at !!.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
object SectionAdapter : Function1<ResponseReader, GetContactCategoryByIdQuery.ChildrenConnection> {
    override fun invoke(responseReader: ResponseReader): GetContactCategoryByIdQuery.ChildrenConnection {
        val reader = responseReader
        val fields = GetContactCategoryByIdQuery.ChildrenConnection.FIELDS
        return GetContactCategoryByIdQuery.ChildrenConnection(
            reader.readString(fields[0])!!,
            reader.readObject(fields[1], PageInfoMapper)!!,
            reader.readList(fields[2]) { CategoryMapper(it)!! }!!.map { item ->
                item!!
            }
        )
    }
}
