package app.evrevel.model2

/**
 * entityId may be null; maxValue and movementAmount are always present.
 */
class GeoLocation(
    val entityId : Long?,
    val maxValue : Double,
    val movementAmount : Double
)
