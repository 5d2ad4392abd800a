package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Readers of ClaimsQuery that its readers name and no file held (written from those callers):
 * the company's credit module, and one edge of its claims (its node read by GroupAdapter).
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
            reader.readObject(ClaimsQuery.Edge.FIELDS[1], GroupAdapter)!!
        )
    }
}
