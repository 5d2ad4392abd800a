/*
 * Latitude and longitude, both defaulting to 0.0, plus a list of filter groups.
 */
package app.search

class GeoBounds {
  var latitude: Double = 0.0
  var longitude: Double = 0.0
  val groups: ArrayList<FilterGroup> = arrayListOf()
}
