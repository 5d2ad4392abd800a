package app.graphql.cip

/**
 * Gives each element of the edges list to EdgeAdapter to build one Edge.
 */
object EdgeReader : Function1<s3.l_2.a_2, GetCipsQuery.Edge> {
    override fun invoke(reader: s3.l_2.a_2): GetCipsQuery.Edge {
        return reader.b(EdgeAdapter)
    }
}
