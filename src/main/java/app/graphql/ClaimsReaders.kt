package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Readers of ClaimsQuery that its readers name and no file held (written from those callers):
 * the company's credit module, and one edge of its claims with the claim's fragment.
 */
object ItemReader : (ResponseReader) -> ClaimsQuery.CreditModule {
    override fun invoke(reader: ResponseReader): ClaimsQuery.CreditModule = ClaimsQuery.CreditModule(
        reader.readString(ClaimsQuery.CreditModule.FIELDS[0])!!,
        reader.readObject(ClaimsQuery.CreditModule.FIELDS[1], LastActivityConnectionMapper)!!
    )
}

object ClaimsEdgeReader : (ResponseReader.ListItemReader) -> ClaimsQuery.Edge {
    override fun invoke(item: ResponseReader.ListItemReader): ClaimsQuery.Edge = item.readObject { reader ->
        ClaimsQuery.Edge(
            reader.readString(ClaimsQuery.Edge.FIELDS[0])!!,
            reader.readObject(ClaimsQuery.Edge.FIELDS[1]) { nodeReader ->
                ClaimsQuery.Node(
                    nodeReader.readString(ClaimsQuery.Node.FIELDS[0])!!,
                    ClaimsQuery.Node.Fragments(
                        nodeReader.readFragment(ClaimsQuery.Node.Fragments.FIELDS[0], CategoryMapper2)!!
                    )
                )
            }!!
        )
    }
}
