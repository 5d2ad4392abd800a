/*
 * Pairs a latitude and a longitude, both stored as doubles.
 */
package app.model2

class Coordinates(
    val latitude: Double,
    val longitude: Double
)
