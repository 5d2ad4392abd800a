package cy

/**
 * The state of the time sync that the instance last received.
 */
class TempoState(val timeMillis: Long?)
