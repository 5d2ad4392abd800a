package app.graphql.cip

/**
 * A missing typename, cursor or node throws instead of producing a partial Edge.
 */
object EdgeAdapter : Function1<s3.l_2, GetCipsQuery.Edge> {
    override fun invoke(reader: s3.l_2): GetCipsQuery.Edge {
        val fields = GetCipsQuery.Edge.Companion.FIELDS
        val typename: String = reader.c(fields[0])!!
        val cursor: String = reader.c(fields[1])!!
        val node: GetCipsQuery.Node = reader.h(fields[2], NodeAdapter)!!
        return GetCipsQuery.Edge(
            typename = typename,
            cursor = cursor,
            node = node
        )
    }
}
