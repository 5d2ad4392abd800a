package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response object to AreItemsInUserElasticWatchdog.
 */
object IdNameMapper : (ResponseReader) -> AreItemsInUserElasticWatchdog {
  operator override fun invoke(reader: ResponseReader): AreItemsInUserElasticWatchdog {
    val F = AreItemsInUserElasticWatchdog.FIELDS
    // Indices follow AreItemsInUserElasticWatchdog.FIELDS. Either field being null throws
    // NullPointerException.
    val __typename = reader.readString(F[0])!!
    val id_item = reader.readInt(F[1])!!
    return AreItemsInUserElasticWatchdog(
      __typename = __typename,
      id_item = id_item
    )
  }
}
