/*
 * Adapts EdgeAdapter to list items, so CipPricesAdapter can read the edges list one item at a
 * time.
 */
package app.graphql.cip

import com.apollographql.apollo.api.internal.ResponseReader

object EdgeReader : Function1<ResponseReader.ListItemReader, GetCipsQuery.Edge> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetCipsQuery.Edge {
        return reader.readObject(EdgeAdapter)
    }
}
