/*
 * Reads one list item as an object and passes it to BonusDataReader, returning the resulting Edge.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

public object DataMapper : Function1<ResponseReader.ListItemReader,
    GetUserLastActivityQuery.Edge> {
  public override fun invoke(reader: ResponseReader.ListItemReader): GetUserLastActivityQuery.Edge {
    return reader.readObject {
      BonusDataReader(it)
    }
  }
}
