package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A null typename, list or list entry throws NullPointerException here.
 */
val EdgeListReader = { reader: ResponseReader ->
  EdgeListQuery.EdgeList(
    reader.readString(EdgeListQuery.EdgeList.FIELDS[0])!!,
    reader.readList(EdgeListQuery.EdgeList.FIELDS[1], EdgeReader)!!.map { it!! }
  )
}
