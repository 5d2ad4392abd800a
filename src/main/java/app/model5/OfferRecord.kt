/*
 * Plain holder of an id, coordinates, timestamp, store name and count.
 */
package app.model5

class OfferRecord(val id: String,val latitude: Double,val longitude: Double,val timestamp: Long, val store: String, val count: Int)
