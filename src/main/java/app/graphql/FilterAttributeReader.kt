/*
 * Maps one GetUserLastActivityQuery.Node from a response reader by reading its __typename and then
 * its LastActivityFragment through NestedFragmentMapper, and wraps both into the node.
 */
package app.graphql

import app.category.LastActivityFragment
import com.apollographql.apollo.api.internal.ResponseReader

object FilterAttributeReader : Function1<ResponseReader, GetUserLastActivityQuery.Node> {
    override fun invoke(reader: ResponseReader): GetUserLastActivityQuery.Node {
        // The !! makes a null __typename throw instead of building a node.
        val __typename = reader.readString(GetUserLastActivityQuery.Node.FIELDS[0])!!
        val lastActivityFragment: LastActivityFragment =
            reader.readFragment(GetUserLastActivityQuery.Node.Fragments.FIELDS[0], NestedFragmentMapper)!!
        val fragments = GetUserLastActivityQuery.Node.Fragments(lastActivityFragment)
        return GetUserLastActivityQuery.Node(__typename, fragments)
    }
}
