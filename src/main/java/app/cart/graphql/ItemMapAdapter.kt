package app.cart.graphql

/**
 * Both __typename and the nested object are required, so a null throws.
 */
val ItemMapAdapter: (s3.l_2) -> GetCartByQrQuery.PublicQueryNode = { reader ->
    val fields = GetCartByQrQuery.PublicQueryNode.FIELDS
    GetCartByQrQuery.PublicQueryNode(
        reader.c(fields[0])!!,
        reader.h(fields[1], CartPreviewAdapter)!!
    )
}
