package app.evrevel.model2

/**
 * entityId may be null; latitude and longitude are always present.
 */
class GeoLocation(
    val entityId : Long?,
    val latitude : Double,
    val longitude : Double
)
