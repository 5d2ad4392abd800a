/*
 * Holds an identifier with latitude and longitude as doubles.
 */
package app.media.model

class GeoLocation(
  val id: String,
  val latitude: Double,
  val longitude: Double,
)
