package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response object to AreItemsInPelvoToQuery.AreItemsInUserElasticWatchdog.
 */
object IdNameMapper : (ResponseReader) -> AreItemsInPelvoToQuery.AreItemsInUserElasticWatchdog {
  operator override fun invoke(reader: ResponseReader): AreItemsInPelvoToQuery.AreItemsInUserElasticWatchdog {
    val F = AreItemsInPelvoToQuery.AreItemsInUserElasticWatchdog.FIELDS
    // Indices follow AreItemsInPelvoToQuery.AreItemsInUserElasticWatchdog.FIELDS. Either field being null throws
    // NullPointerException.
    val __typename = reader.readString(F[0])!!
    val id_item = reader.readInt(F[1])!!
    return AreItemsInPelvoToQuery.AreItemsInUserElasticWatchdog(
      __typename = __typename,
      id_elastic_watchdog = id_item
    )
  }
}

/** One watchdog of the list, read by IdNameMapper (CompanyMapper names it; no file held it). */
object ArticleFieldReader : (ResponseReader.ListItemReader) -> AreItemsInPelvoToQuery.AreItemsInUserElasticWatchdog {
  override fun invoke(item: ResponseReader.ListItemReader) = item.readObject(IdNameMapper)
}
