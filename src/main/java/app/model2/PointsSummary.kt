package app.model2

/**
 * No range check: zero or negative totals are stored as given.
 */
class PointsSummary(
    val totalCollectedPoints: Int,
    val spentPoints: Int
)
