package app.graphql

import app.category.PersonPreviewFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a person node of GetPersonsByCatIdAndBusinessIds: its type name and the spread
 * PersonPreviewFragment (written from BadgeAdapter, its caller: the reader was missing).
 */
object NodeReader : (ResponseReader) -> GetPersonsByCatIdAndBusinessIdsQuery.Node {
    override fun invoke(reader: ResponseReader) = GetPersonsByCatIdAndBusinessIdsQuery.Node(
        reader.readString(GetPersonsByCatIdAndBusinessIdsQuery.Node.FIELDS[0])!!,
        GetPersonsByCatIdAndBusinessIdsQuery.Node.Fragments(
            reader.readFragment(GetPersonsByCatIdAndBusinessIdsQuery.Node.Fragments.FIELDS[0]) { PersonPreviewFragment.parse(it) }!!
        )
    )
}
