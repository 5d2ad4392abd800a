package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ListWrapperMapper : Function1<ResponseReader, ListWrapperQuery.ListWrapper> {
  override fun invoke(reader: ResponseReader): ListWrapperQuery.ListWrapper {
    val __typename = reader.readString(ListWrapperQuery.ListWrapper.FIELDS[0])!!
    val pageInfo = reader.readObject(ListWrapperQuery.ListWrapper.FIELDS[1], PageInfoMapper)!!
    // Both the list and every element are required, so one null edge throws. An empty list is
    // accepted.
    val edge = reader.readList(ListWrapperQuery.ListWrapper.FIELDS[2], EdgeMapper)!!
        .map { it!! }
    return ListWrapperQuery.ListWrapper(__typename, pageInfo, edge)
  }
}
