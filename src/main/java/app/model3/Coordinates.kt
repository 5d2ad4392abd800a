/*
 * Holds an immutable latitude and longitude pair as two Double values.
 */
package app.model3

class Coordinates(val latitude: Double, val longitude: Double)
