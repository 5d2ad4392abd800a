package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The fragment is read under NodeFragments.FIELDS[0], and a missing fragment throws
 * NullPointerException.
 */
internal object NodeAdapter : (ResponseReader) -> NodeModel {
    override fun invoke(reader: ResponseReader) = NodeModel(
        reader.readString(NodeModel.FIELDS[0])!!,
        NodeModel.NodeFragments(
            reader.readFragment(NodeModel.NodeFragments.FIELDS[0], NodeFragmentsReader)!!
        )
    )
}
