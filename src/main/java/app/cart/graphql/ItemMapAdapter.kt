/*
 * Reads GetCartByQrQuery.PublicQueryNode, whose required nested object is built through
 * CartByQrPreviewMapper.
 */
package app.cart.graphql

import com.apollographql.apollo.api.internal.ResponseReader

val ItemMapAdapter: (ResponseReader) -> GetCartByQrQuery.PublicQueryNode = { reader ->
    val fields = GetCartByQrQuery.PublicQueryNode.FIELDS
    GetCartByQrQuery.PublicQueryNode(
        reader.readString(fields[0])!!,
        reader.readObject(fields[1], ::CartByQrPreviewMapper)!!
    )
}
