package app.viewers

/**
 * A profile of the device as the multiprofile service gives it: its id, its user's id and when it was
 * last selected, in milliseconds (the class was missing: written from its callers).
 */
class ViewerCalculation(
    val id: Long,
    val userId: Long,
    val timestamp: Long
)
