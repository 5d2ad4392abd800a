package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object EdgeNodeMapper : Function1<ResponseReader, Any> {
    override fun invoke(reader: ResponseReader): Any {
        // Both __typename and the MediaFragmentMapper3 fragment are required; either missing
        // throws NullPointerException.
        return MediaQuery.Node(
            reader.readString(MediaQuery.Node.FIELDS[0])!!,
            MediaQuery.Node.Fragments(
                reader.readFragment(MediaQuery.Node.Fragments.FIELDS[0], MediaFragmentMapper3)!!
            )
        )
    }

}
