package app.graphql

import app.category.PersonPreviewFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads an edge of GetPersonsByCatKeyAndBusinessIds: its type name and the person node with its
 * PersonPreviewFragment (written from CategoryRefReader, its caller: the reader was missing).
 */
object CreditStatusMapper : (ResponseReader) -> PersonsByCategoryQuery.Edge {
    override fun invoke(reader: ResponseReader) = PersonsByCategoryQuery.Edge(
        reader.readString(PersonsByCategoryQuery.Edge.FIELDS[0])!!,
        reader.readObject(PersonsByCategoryQuery.Edge.FIELDS[1]) { node ->
            PersonsByCategoryQuery.Node(
                node.readString(PersonsByCategoryQuery.Node.FIELDS[0])!!,
                PersonsByCategoryQuery.Node.Fragments(
                    node.readFragment(PersonsByCategoryQuery.Node.Fragments.FIELDS[0]) { PersonPreviewFragment.parse(it) }!!
                )
            )
        }!!
    )
}
