/*
 * Builds a GetCategoryByIdQuery.Node from a response reader: the node's __typename string plus a
 * Fragments wrapper whose single fragment CategoryFragmentMapper reads.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * As an object with no fields, one shared instance serves every read.
 */
object EdgeNodeMapper : Function1<ResponseReader, GetCategoryByIdQuery.Node> {
    override fun invoke(reader: ResponseReader): GetCategoryByIdQuery.Node {
        // Both __typename and the CategoryFragmentMapper fragment are required; either missing
        // throws NullPointerException.
        return GetCategoryByIdQuery.Node(
            reader.readString(GetCategoryByIdQuery.Node.RESPONSE_FIELDS[0])!!,
            GetCategoryByIdQuery.Node.Fragments(
                reader.readFragment(GetCategoryByIdQuery.Node.Fragments.RESPONSE_FIELDS[0], CategoryFragmentMapper)!!
            )
        )
    }

}
