package app.graphql

/**
 * A stateless adapter. All field parsing for each edge happens in EdgeReader.
 */
object NestedObjectReader : (s3.l_2.a_2) -> EdgeListQuery.Edge {
    override fun invoke(reader: s3.l_2.a_2): EdgeListQuery.Edge = reader.b(EdgeReader)
}
