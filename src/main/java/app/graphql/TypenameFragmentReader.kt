package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both the typename and the nested node are required; a null throws NullPointerException.
 */
val TypenameFragmentReader = { reader: ResponseReader ->
  NodeQuery.Edge(
    reader.readString(NodeQuery.Edge.FIELDS[0])!!,
    reader.readObject(NodeQuery.Edge.FIELDS[1], NodeReader)!!
  )
}
