package app.graphql

/**
 * Each list item is read as an object through ObjectMapper.
 */
object MediaFragmentMapper : (s3.l_2.a_2) -> GetBannerCountByIdQuery.Edge {
    override fun invoke(reader: s3.l_2.a_2): GetBannerCountByIdQuery.Edge = reader.b(ObjectMapper)
}
